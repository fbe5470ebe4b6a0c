package api

import java.io.IOException

/**
 * Raised when the session can no longer be refreshed. It is an IOException, so OkHttp passes it
 * through interceptors to the caller, where it is told apart from other network errors.
 */
class ApiException(message: String?) : IOException(message)
