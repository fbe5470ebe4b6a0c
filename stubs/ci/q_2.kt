// Stands for kotlinx-coroutines' Dispatchers.IO (renamed ci.q_2.a).
package ci

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q_2 {

    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
