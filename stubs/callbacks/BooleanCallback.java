// Stand-in (plain declaration) for a renamed Kotlin function interface (obfuscated name)
package callbacks;

public interface BooleanCallback {
    Object invoke(Object item);
}
