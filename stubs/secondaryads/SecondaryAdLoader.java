// Stand-in for the Unity Ads SCAR adapter's ad loader, second adapter version (renamed)
package secondaryads;

public class SecondaryAdLoader {
}
