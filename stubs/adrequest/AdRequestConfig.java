// Stand-in (plain declaration) for a Unity Ads SCAR adapter class: the ad request settings (renamed)
package adrequest;

public class AdRequestConfig {
}
