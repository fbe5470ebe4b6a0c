// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package bg;

public interface b_2 {
}
