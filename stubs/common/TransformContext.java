// Stand-in for Firebase Crashlytics' CurrentTimeProvider (renamed)
package common;

public interface TransformContext {
}
