// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package zf;

public interface j_2 {
    void onSuccess(Object obj);
    void onError(Throwable th);
    void onComplete();
}
