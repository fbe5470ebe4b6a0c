// Stand-in for the Unity Ads SCAR adapter's ad loader, first adapter version (renamed)
package primaryads;

public class PrimaryAdLoader {
}
