package api

import com.google.gson.annotations.SerializedName

/**
 * Token pair the backend returns on sign-in.
 */
data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?
)
