// Stand-in (plain declaration) for a renamed Kotlin runtime internal class (obfuscated name)
package kotlin.jvm.internal;

public class l0_2 {
}
