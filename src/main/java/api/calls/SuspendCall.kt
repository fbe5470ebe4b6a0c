/*
 * Runs a Retrofit call as a Kotlin suspend method. adapt passes the call through the adapter and
 * awaits it in a coroutine started on the continuation taken from the method's last argument,
 * returning either the value at once or COROUTINE_SUSPENDED.
 */
package api.calls

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import qi.h
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.await

class SuspendCall(
    serviceMethod: ServiceMethod,
    callFactory: h,
    converter: Converter,
    val adapter: CallAdapter<Any, Call<Any>>,
    val returnsUnit: Boolean
) : BaseCall(serviceMethod, callFactory, converter) {

    override fun adapt(call: Call<Any>, args: Array<Any?>): Any? {
        val adaptedCall = adapter.adapt(call)
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>

        return try {
            // The Unit cast makes the await resolve for a Unit? body type instead of Any.
            if (returnsUnit) {
                @Suppress("UNCHECKED_CAST")
                val unitCall = adaptedCall as Call<Unit?>
                val awaitUnit: suspend () -> Any? = { unitCall.await() }
                awaitUnit.startCoroutineUninterceptedOrReturn(continuation)
            } else {
                val awaitBody: suspend () -> Any? = { adaptedCall.await() }
                awaitBody.startCoroutineUninterceptedOrReturn(continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (cause: Throwable) {
            // Other throwables go to suspendWithError with the same continuation, and returning
            // COROUTINE_SUSPENDED makes the caller wait on that continuation for the outcome.
            suspendWithError(cause, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
