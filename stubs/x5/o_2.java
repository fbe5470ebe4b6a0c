// Stand-in (plain declaration) for a Material Components internal interface (renamed; the navigation bar's item-selected listener)
package x5;

public interface o_2 {
    boolean onNavigationItemSelected(android.view.MenuItem item);
}
