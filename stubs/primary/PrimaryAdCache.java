// Stand-in for the Unity Ads SCAR adapter's loaded-ad store, first adapter version (renamed)
package primary;

import java.util.HashMap;
import java.util.Map;

public class PrimaryAdCache {

    public final Map<String, Object> ads = new HashMap<>();
}
