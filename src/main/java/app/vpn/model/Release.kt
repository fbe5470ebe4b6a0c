/*
 * Release info: version code and name, a forced flag, and Russian and English descriptions.
 */
package app.vpn.model

data class Release(
    val versionCode: Int,
    val versionName: String,
    val force: Boolean,
    val descriptionRu: String,
    val descriptionEn: String,
)
