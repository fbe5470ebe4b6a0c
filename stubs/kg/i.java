// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package kg;

public interface i {
    void onNext(Object value);
}
