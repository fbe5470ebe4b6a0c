// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package zf;

public interface g {
    Object apply(Object obj);
}
