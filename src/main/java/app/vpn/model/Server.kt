/*
 * One server entry, with Gson reading flagUrl from flag_url; only config and profileId can be
 * changed after construction.
 */
package app.vpn.model

import com.google.gson.annotations.SerializedName

data class Server(
    val id: String,
    val order: Int = 0,
    val title: String? = "Server",
    val description: String?,
    var config: String? = null,
    val configs: List<Config>? = null,
    @SerializedName("flag_url")
    val flagUrl: String? = null,
    val premium: Boolean = false,
    val country: String,
    var profileId: String? = null
)
