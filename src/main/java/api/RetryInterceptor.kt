/*
 * Sends each outgoing request to a base URL picked at random from a JSON list stored in app
 * preferences, adding a bearer token when one is stored, and retries when the call throws or
 * returns a 5xx status. intercept reads the token and the list once per request and passes one
 * mutable list to requestWithFallback. That method calls itself with attempt + 1 and removes each
 * failed URL from the list, so later attempts pick only from the URLs still left. The number of
 * attempts is the smaller of five and the list size.
 */
package api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belvetec.ang.extension.isNotNullEmpty
import logging.LoggerProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import prefs.AppPreferences

class RetryInterceptor(private val sharedPrefs: AppPreferences): Interceptor {

    private val maxRetries = 5

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val prefs = sharedPrefs.sharedPreferences
        val token = prefs.getString("accessToken", "")
        // A missing key leaves the list empty, and malformed JSON is logged and also leaves it
        // empty.
        val json = prefs.getString("baseUrlList", null)
        var savedUrls: List<Any> = emptyList()
        json?.let {
            try {
                val gson = Gson()
                savedUrls = gson.fromJson(json, Array<Any>::class.java).toList()
            } catch (err: JsonSyntaxException) {
                val msg = "Error parsing JSON for key: baseUrlList / Value: $err"
                val logger = LoggerProvider.logger
                logger.tag("SharedPreferences")
                logger.error(msg)
            }
        }
        // Every element must be a JSON string or this cast throws; all attempts of this request
        // share this one list.
        val baseUrlList = savedUrls.map { it as String } as MutableList<String>

        // This request's cap: fewer saved URLs lower it. An empty list sets it to 0, so one
        // attempt goes to the default host with no retry.
        val retries = minOf(maxRetries, baseUrlList.size)

        // Start the recursive function
        return requestWithFallback(chain, originalRequest, baseUrlList, token, 1, retries)
    }

    private fun requestWithFallback(
        chain: Interceptor.Chain,
        originalRequest: Request,
        baseUrlList: MutableList<String>,
        token: String?,
        attempt: Int,
        maxRetries: Int
    ): Response {
        // Pick a random base URL, or the default host when none are left
        val previousUrl: String? = null
        val currentUrl =
            if (baseUrlList.isNotEmpty()) {
                if (previousUrl.isNotNullEmpty()) {
                    (baseUrlList as MutableCollection<String?>).remove(previousUrl)
                }
                // URLs removed after earlier failures can no longer be drawn.
                baseUrlList.random()
            } else "https://api.backend.example"

        // Parse the chosen base URL
        val newUrl = currentUrl.toHttpUrl()
        val urlLog = "Attempt $attempt → $newUrl"
        val logger = LoggerProvider.logger
        logger.tag(RetryInterceptor::class.java.simpleName)
        logger.log(urlLog)
        logger.tag(RetryInterceptor::class.java.simpleName)
        logger.log("Remaining URLs: ${baseUrlList.size}")

        // Modify the request URL and headers
        val requestBuilder = originalRequest
            .newBuilder()
            .url(
                originalRequest.url
                    .newBuilder()
                    .scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()
            )
        // The builder starts again from originalRequest on each attempt, so the header is added
        // once per attempt rather than piling up; an empty or missing token sends no header.
        token
            ?.takeIf { it.isNotEmpty() }
            ?.let { requestBuilder.addHeader("Authorization", "Bearer $it") }

        val request = requestBuilder.build()

        return try {
            val response = chain.proceed(request)

            // With three saved URLs the cap is 3, so a 503 on attempts 1 and 2 triggers a retry,
            // but a 503 on attempt 3 goes back to the caller; 4xx responses are never retried.
            if (!response.isSuccessful && response.code >= 500 && attempt < maxRetries) {
                // The failed response is closed before retrying so its connection is released.
                response.close()
                baseUrlList.remove(currentUrl)
                requestWithFallback(chain, originalRequest, baseUrlList, token, attempt + 1, maxRetries)
            } else {
                response
            }
        } catch (e: Exception) {
            // On the last allowed attempt the exception is rethrown to the caller, with no
            // default-host fallback.
            if (attempt < maxRetries) {
                baseUrlList.remove(currentUrl)
                requestWithFallback(chain, originalRequest, baseUrlList, token, attempt + 1, maxRetries)
            } else {
                throw e
            }
        }
    }
}
