// Stand-in (plain declaration) for a kotlinx-serialization's JsonPrimitive, which is sealed; Kotlin because callers override its property
package ni

abstract class JsonPrimitive {
    abstract val content: String
}
