/*
 * A single shared JSON null element whose content is the literal text null, serialized by
 * JsonNullSerializer.
 */
package ni

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = JsonNullSerializer::class)
object JsonNull : JsonPrimitive() {
    private const val NULL_LITERAL: String = "null"

    override val content: String get() = NULL_LITERAL

    fun serializer(): KSerializer<JsonNull> = JsonNullSerializer
}
