package app.vpn.ui.account

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Android credential service (the host's part): the device's Google account answers a sign-in with its ID
 * token, a JWT whose email claim is [account]; clearing the credential state succeeds. [refuse] makes it
 * answer that there is no credential, [refuseClear] that clearing failed.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class ShadowCredentialManager {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        executor.execute {
            if (refuse) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no account"))
            } else {
                val encoder = Base64.getUrlEncoder().withoutPadding()
                val idToken = listOf("""{"alg":"RS256"}""", """{"email":"$account"}""", "signature")
                    .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
                val google = GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken).build()
                callback.onResult(GetCredentialResponse(Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.data)))
            }
        }
    }

    @Implementation
    protected fun clearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialStateException>
    ) {
        executor.execute {
            if (refuseClear) callback.onError(ClearCredentialStateException(ClearCredentialStateException.TYPE_UNKNOWN, "not cleared"))
            else callback.onResult(null)
        }
    }

    companion object {
        @JvmStatic
        var account = "ada@example.org"

        @JvmStatic
        var refuse = false

        @JvmStatic
        var refuseClear = false

        /** Back to the defaults; the test calls it after each case. */
        @JvmStatic
        fun reset() {
            account = "ada@example.org"
            refuse = false
            refuseClear = false
        }
    }
}
