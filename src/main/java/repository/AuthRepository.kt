package repository

import api.ApiResource
import api.ApiService
import api.TokenResponse
import api.UserProfile
import ui.RequestExecutor

/**
 * Sign-in against the backend. Also known as z.AuthRepository and auth.AuthRepository.
 */
class AuthRepository(private val apiService: ApiService) : RequestExecutor() {

    /**
     * The Google ID token goes out as the bearer token, so the call takes no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun signIn(): ApiResource<TokenResponse> {
        return executeSafely { apiService.signIn() } as ApiResource<TokenResponse>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getUserProfile(): ApiResource<UserProfile> {
        return executeSafely { apiService.getUserProfile() } as ApiResource<UserProfile>
    }
}
