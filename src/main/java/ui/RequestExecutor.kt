/*
 * Turns a suspend request into an ApiResource. The result is read as an ApiResponse, and failures
 * other than cancellation become ERROR resources with a message and code.
 */
package ui

import api.ApiException
import api.ApiResource
import api.Status
import api.calls.ApiResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

abstract class RequestExecutor {

    suspend fun executeSafely(request: suspend () -> Any?): ApiResource<Any?>
    {
        return try {
            val response = request() as ApiResponse<Any?>

            val meta = response.meta
            val data = response.data

            if (meta.successful) {
                ApiResource.success(data)
            } else {
                // The message is a non-empty error body; if the body is empty it is meta.message,
                // and if there is no error body it is the fixed text.
                val message = response.errorBody?.string()
                    ?.let { body -> if (body.isEmpty()) meta.message else body }
                    ?: "Unknown error occurred"

                ApiResource(Status.ERROR, data, message, meta.code)
            }
        } catch (e: CancellationException) {
            // The caller was cancelled: that reaches it, not an error result.
            throw e
        } catch (e: ApiException) {
            e.printStackTrace()
            ApiResource(Status.ERROR, null, "Refresh token expired", 402)
        }
        catch (e: IOException) {
            e.printStackTrace()
            ApiResource(Status.ERROR, null, "Network error occurred " + e.message, 429)
        } catch (e: HttpException) {
            e.printStackTrace()
            ApiResource(Status.ERROR, null, "HTTP error occurred: " + e.message, e.code())
        } catch (e: Exception) {
            // Anything else becomes code 500, including a ClassCastException when the request
            // returns something other than an ApiResponse.
            e.printStackTrace()
            ApiResource(Status.ERROR, null, "Unexpected error occurred: " + e.message, 500)
        }
    }
}
