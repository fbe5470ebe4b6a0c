package model

/**
 * The user profile answer the settings header shows: the signed-in user's names and email.
 */
data class ClickEvent(val data: Data?) {
    data class Data(
        val firstName: String?,
        val lastName: String?,
        val email: String?
    )
}
