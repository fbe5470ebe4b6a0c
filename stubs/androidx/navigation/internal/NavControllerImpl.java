// Stand-in (plain declaration) for a Navigation 2.9 internal class (not in the served 2.8.5)
package androidx.navigation.internal;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;

public class NavControllerImpl {
    public static Object m(NavDestination destination) { return null; }
    public static Object e(NavBackStackEntry entry) { return null; }
    public static Object l(NavOptionsBuilder builder) { return null; }
}
