/*
 * Describes a JSON object as a MAP-kind structure under the JsonObject serial name. Index and name
 * lookups go to mapDescriptor, and the answers add no optional elements and no annotations.
 */
package ni

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import mi.l2_2
import mi.x0_2
import mi.y0_2

object JsonObjectDescriptor : SerialDescriptor {

    /**
     * Built once, when the object is first used; the element lookups below go to it.
     */
    private val mapDescriptor: x0_2 = y0_2(l2_2.a, JsonElementSerializer.a).c

    override val serialName: String = "kotlinx.serialization.json.JsonObject"

    override val isNullable: Boolean = false
    override fun getElementIndex(name: String): Int = mapDescriptor.c(name)

    /**
     * Two elements, named "0" and "1", because getElementName just echoes the index.
     */
    override val elementsCount: Int = 2
    override fun getElementName(index: Int): String = index.toString()

    override fun getElementDescriptor(index: Int): SerialDescriptor = mapDescriptor.d(index)

    override val isInline: Boolean = false

    override val annotations: List<Annotation> = emptyList()

    override fun isElementOptional(index: Int): Boolean {
        // No element is ever optional, but mapDescriptor.i still runs on the index first.
        mapDescriptor.i(index)
        return false
    }

    /**
     * Checks the index with mapDescriptor.g first, then answers that no element has annotations.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> {
        mapDescriptor.g(index)
        return emptyList()
    }

    /**
     * For MAP kind, element 0 stands for keys and element 1 for values, which matches
     * elementsCount of 2.
     */
    override val kind: SerialKind get() = StructureKind.MAP
}
