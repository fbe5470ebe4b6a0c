/*
 * Holds an optional config string and a published flag that defaults to false.
 */
package app.vpn.model

data class Config(
    val config: String? = null,
    val published: Boolean = false
)
