/*
 * Wraps a list of Server entries under the servers field.
 */
package app.vpn.model

data class ServerList(
    val servers: List<Server>
)
