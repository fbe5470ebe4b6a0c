// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (renamed).
package s9;

public class l {
    public final long minimumFetchIntervalInSeconds;

    public l(k builder) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }
}
