// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package gg;

public class c {
    public static Object a(Object object, String message) { return null; }
}
