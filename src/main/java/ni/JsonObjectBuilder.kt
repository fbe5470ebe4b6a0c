package ni

import java.util.LinkedHashMap

class y_2 {
    val a = LinkedHashMap<String, k>()

    fun a() = x_2(a)

    /**
     * A repeated key takes the new element but keeps its original position; the old element is
     * returned.
     */
    fun b(key: String, element: k): k? = a.put(key, element)
}
