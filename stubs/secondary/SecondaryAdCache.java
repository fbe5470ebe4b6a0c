// Stand-in for the Unity Ads SCAR adapter's loaded-ad store, second adapter version (renamed)
package secondary;

import java.util.HashMap;
import java.util.Map;

public class SecondaryAdCache {

    public final Map<String, Object> ads = new HashMap<>();
}
