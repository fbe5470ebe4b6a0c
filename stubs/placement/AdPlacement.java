// Stand-in for the Unity Ads SCAR adapter's ad placement (renamed)
package placement;

public class AdPlacement {

    public String id;
}
