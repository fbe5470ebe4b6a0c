// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package zf;

public interface c {
    void a(bg.b_2 disposable);
    void onComplete();
    void onError(Throwable th);
}
