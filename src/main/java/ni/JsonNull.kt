package ni

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = w_2::class)
object v_2 : b0_2() {
    private const val b: String = "null"

    /**
     * Always the literal text null, whatever the context.
     */
    override val c: String get() = b

    fun serializer(): KSerializer<v_2> = w_2
}
