// Stands for two merged helpers (renamed xh.f0): Dagger's Preconditions.checkNotNullFromProvides (s) and CoroutineContext.plus (t0).
package xh

import kotlin.coroutines.CoroutineContext

object f0 {

    @JvmStatic
    fun <T> s(value: T?): T {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return value
    }

    @JvmStatic
    fun t0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context.plus(other)
}
