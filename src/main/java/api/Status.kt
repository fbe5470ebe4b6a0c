package api

/**
 * State of a backend request as the screens see it.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
