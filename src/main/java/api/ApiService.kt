package api

import api.calls.ApiResponse
import app.vpn.model.EncryptedResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Backend calls. Every request also carries "Authorization: Bearer <accessToken>" from the
 * preferences (api.RetryInterceptor), which for signIn is the Google ID token.
 */
interface ApiService {

    /**
     * The server list, encrypted (utils.EncryptionHelper decodes it).
     */
    @GET("servers")
    suspend fun getServers(
        @Header("X-Server-Token") token: String,
        @Query("lang") language: String
    ): ApiResponse<EncryptedResponse>

    /**
     * Trades the Google ID token sent as the bearer token for the backend's token pair.
     */
    @POST("auth/google")
    suspend fun signIn(): ApiResponse<TokenResponse>

    /**
     * The signed-in user's profile, for the bearer token the backend gave at sign-in.
     */
    @GET("user/profile")
    suspend fun getUserProfile(): ApiResponse<UserProfile>
}
