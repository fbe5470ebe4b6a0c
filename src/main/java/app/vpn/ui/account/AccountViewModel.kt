/*
 * Handles Google sign-in, profile loading and sign-out for the account screen. googleSignIn builds
 * a credential request and passes it to a function supplied by the caller. The response goes to
 * handleGoogleSignIn, which stores the Google ID token, calls the repository's signIn, saves the
 * returned tokens and then calls getUserProfileData. Profile results reach observers through
 * userProfile, which starts each fetch in a LOADING state. signOut clears the credential manager
 * state first and wipes the stored tokens and user fields only after that succeeds.
 */
package app.vpn.ui.account

import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.launch
import base.BaseViewModel
import api.ApiResource
import api.Status
import api.UserProfile
import prefs.AppPreferences
import z.AuthRepository

class AccountViewModel(
    private val prefs: AppPreferences,
    private val credentialManager: CredentialManager,
    private val authRepository: AuthRepository
) : BaseViewModel() {


    /**
     * Only this view model writes here; observers get the read-only userProfile view of it.
     */
    private val _userProfile = MutableLiveData<ApiResource<UserProfile>>()
    val userProfile: LiveData<ApiResource<UserProfile>> = _userProfile

    // Google ID option used to request the ID token credential
    private val googleIdOption: GetGoogleIdOption by lazy {
        // The option is built on first use and then reused by every sign-in request. Passing false
        // to setFilterByAuthorizedAccounts lets the picker offer Google accounts that were never
        // authorized for the app, not just returning ones.
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
    }

    fun getUserProfileData() {
        // LOADING is set before the coroutine starts, so observers see it at once. The repository
        // result then replaces it, whatever its status.
        _userProfile.value = ApiResource(Status.LOADING, null, null, null)
        viewModelScope.launch {
            _userProfile.value = authRepository.getUserProfile()
        }
    }

    /**
     * The caller supplies the function that actually fetches the credential, for example by
     * calling getCredential with an Activity context. This view model only builds the request and
     * handles the response.
     */
    fun googleSignIn(getCredentialResponse: suspend (GetCredentialRequest, CredentialManager) -> GetCredentialResponse) {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        viewModelScope.launch {
            try {
                val result = getCredentialResponse(request, credentialManager)
                handleGoogleSignIn(result)
            } catch (e: GetCredentialException) {
                // No credential obtained; the sign-in is silently dropped
            }
        }
    }

    fun handleGoogleSignIn(result: GetCredentialResponse) {
        val credential = result.credential

        // Only a custom credential of the Google ID token type is accepted. Any other credential
        // type falls to the else branch and is only logged.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val idToken = googleIdTokenCredential.idToken
                // The Google ID token is stored as the access token before signIn is launched. On
                // success it is overwritten by the access token the repository returns.
                prefs.accessToken=(idToken)
                Log.d("AccountDebug", "handleGoogleSignIn: token received")
                viewModelScope.launch {
                    authRepository.signIn().run {
                        val res = data
                        // Both a SUCCESS status and non-null data are required. Otherwise the
                        // message is logged, no profile fetch starts, and the stored Google ID
                        // token stays in place.
                        if (status == Status.SUCCESS && res != null) {
                            prefs.accessToken=(res.accessToken.toString())
                            prefs.refreshToken=(res.refreshToken.toString())
                            // Fetch user profile data
                            getUserProfileData()
                        } else {
                            Log.e("GOOGLE_AUTH_ERROR", this.message.toString())
                        }
                    }
                }
            } catch (e: GoogleIdTokenParsingException) {
                Log.e(
                    "GOOGLE_AUTH_ERROR",
                    "Received an invalid google id token response\n ERROR1${e.localizedMessage}\n ERROR2${e.message}",
                    e
                )
            }
        } else {
            // Catch any unrecognized credential type here.
            Log.e("GOOGLE_AUTH_ERROR", "Unexpected type of credential")
        }


    }

    fun signOut() {
        // Preferences are cleared only after clearCredentialState returns. If that call fails,
        // the error is logged and the tokens and user fields are kept.
        viewModelScope.launch {

            // Clear the Google Sign-In session
            val request = ClearCredentialStateRequest()

            // Sign out from all configured credential providers
            try {
                credentialManager.clearCredentialState(request)
            } catch (e: ClearCredentialException) {
                Log.e("GOOGLE_AUTH_ERROR", "Clearing the credential state failed", e)
                return@launch
            }
            // The four fields are reset to empty strings rather than removed.
            prefs.accessToken=("")
            prefs.refreshToken=("")
            prefs.userName=("")
            prefs.userEmail=("")
        }
    }

}
