// Stand-in (plain declaration) for the Unity Ads SCAR adapter's ad placement (renamed)
package adrequest;

public class AdPlacement {
    public String placementId;
    public Object state;
}
