/*
 * Alert text in Russian and English, with a flag saying whether it can be closed.
 */
package app.vpn.model

data class AlertMessage(
    val titleRu: String,
    val titleEn: String,
    val messageRu: String,
    val messageEn: String,
    val closable: Boolean
)
