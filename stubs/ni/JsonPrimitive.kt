// Stand-in (plain declaration) for a renamed kotlinx-serialization JSON internal (obfuscated name); Kotlin because callers override its property
package ni

abstract class b0_2 {
    abstract val c: String
}
