package app.vpn.ui.home.permission

/**
 * Told when the user agrees, in VpnPermissionDialogFragment, to ask Android for the VPN permission.
 */
interface VpnPermissionDialogListener {
    fun onPermissionGranted()
}
