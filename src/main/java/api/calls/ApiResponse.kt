package api.calls

import okhttp3.ResponseBody

/**
 * The backend's envelope: meta tells whether the call succeeded, data carries the payload.
 * errorBody is not part of the JSON (Gson skips it); it holds a failed response's body when there
 * is one.
 */
data class ApiResponse<T>(
    val meta: Meta,
    val data: T?,
    @Transient
    val errorBody: ResponseBody? = null
) {

    data class Meta(
        val successful: Boolean,
        val message: String?,
        val code: Int?
    )
}
