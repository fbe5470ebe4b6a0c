// Stand-in (plain declaration) for the Unity Ads SCAR adapter's ad session store (renamed)
package adsession;

public class SessionStore {
    public static class ScarAdSession {
    }
}
