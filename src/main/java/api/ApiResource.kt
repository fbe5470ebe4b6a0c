package api

/**
 * Result of a backend request: the status, the data on success, and the message and code of a
 * failure.
 */
data class ApiResource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int?
) {

    companion object {

        fun <T> success(data: T?): ApiResource<T> {
            return ApiResource(Status.SUCCESS, data, null, null)
        }
    }
}
