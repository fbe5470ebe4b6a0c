// Stands for kotlinx-coroutines' SupervisorJob() and CoroutineScope(context) (renamed ra.a_2.f / d).
package ra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object a_2 {

    @JvmStatic
    fun f(): Job = SupervisorJob()

    @JvmStatic
    fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
