// Stands for Retrofit's KotlinExtensions.suspendAndThrow (renamed api.calls.suspendWithError): resumes the continuation with the error after a dispatch.
package api.calls

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * The error reaches the caller only after the continuation has suspended: it is dispatched on
 * Dispatchers.Default, so a checked exception thrown by a proxy is not wrapped in an
 * UndeclaredThrowableException.
 */
fun suspendWithError(error: Throwable, continuation: Continuation<Any?>) {
    Dispatchers.Default.dispatch(continuation.context) {
        continuation.intercepted().resumeWithException(error)
    }
}
