/*
 * Holds a Status with an untyped payload, message and numeric code; success sets only status and
 * data.
 */
package api

data class Resource(
    val status: Status,
    val data: Any?,
    val message: Any?,
    val code: Int?
) {

    companion object Factory {

        fun success(data: Any?): Resource {
            return Resource(Status.SUCCESS, data, null, null)
        }
    }
}
