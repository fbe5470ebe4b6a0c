package core

/**
 * The VPN connection state that MainViewModel posts and the screens observe.
 */
enum class VpnState {
    Stopped,
    Connecting,
    Connected,
    Stopping
}
