// Stand-in (plain declaration) for a Navigation 2.9 internal class (not in the served 2.8.5)
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

public class NavGraphImpl {
    public static Object a(NavDestination destination) { return null; }
}
