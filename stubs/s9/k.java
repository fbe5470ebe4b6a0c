// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (renamed).
package s9;

public class k {
    /** Minimum fetch interval in seconds (Firebase's default is 12 hours). */
    public long a = 43200L;
}
