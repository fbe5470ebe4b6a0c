package t

/**
 * The preinstalled apps the allowed-apps list shows first, in this order.
 */
object SystemPackageList {
    val packageNames: List<String> = listOf(
        "com.android.chrome",
        "com.google.android.youtube",
        "com.google.android.gm",
        "com.google.android.apps.maps",
        "com.android.vending"
    )
}
