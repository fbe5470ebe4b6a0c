/*
 * Reads and writes the JSON null value as the JsonNull singleton, and refuses any other token when
 * decoding.
 */
package ni

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonNullSerializer : KSerializer<JsonNull> {
    /**
     * The descriptor gives the JSON null type its serial name, ENUM kind and no elements.
     */
    override val descriptor: SerialDescriptor = com.bumptech.glide.d.l(
        "kotlinx.serialization.json.JsonNull",
        SerialKind.ENUM,
        arrayOf()
    ) { }

    override fun deserialize(decoder: Decoder): JsonNull {
        com.bumptech.glide.d.e(decoder)
        // A non-null token is rejected before anything is consumed, so decodeNull only ever reads
        // a real null.
        if (decoder.decodeNotNullMark()) throw oi.JsonDecodingException("Expected 'null' literal")
        decoder.decodeNull()
        // Every decoded null yields the same object, so callers can compare results with JsonNull
        // by identity.
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        com.bumptech.glide.d.f(encoder)
        // The value carries no data, so only a null token is written.
        encoder.encodeNull()
    }
}
