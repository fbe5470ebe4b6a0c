/*
 * Accumulates JSON entries in insertion order, where a repeated key replaces the earlier element.
 */
package ni

import java.util.LinkedHashMap

class JsonObjectBuilder {
    val content = LinkedHashMap<String, JsonElement>()

    fun build() = JsonObject(content)

    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)
}
