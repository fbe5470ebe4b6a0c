package api

/**
 * The signed-in user's profile as the backend returns it; the account screen reads user.
 */
data class UserProfile(val user: User?) {
    /** The user under the name the settings header reads. */
    val data: User? get() = user

    data class User(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val subscriptions: Subscriptions?
    )

    /** expiresAt and startedAt are ISO offset date-time text. */
    data class Subscriptions(
        val isActive: Boolean?,
        val expiresAt: String?,
        val startedAt: String?
    )
}
