/*
 * Encrypts a JSON sample and checks that EncryptionHelper.decode returns it unchanged. The key is
 * a 256-bit PBKDF2-HMAC-SHA256 key built from EncryptionHelper.PASSPHRASE, the salt and the
 * iteration count. The text is encrypted with AES-CBC and PKCS5 padding. The ciphertext, IV and
 * salt are Base64-encoded into an EncryptedResponse.
 */
package utils

import app.vpn.model.EncryptedResponse
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test

class EncryptionHelperTest {

    @Test
    fun decodesWhatTheBackendEncrypts() {
        val json = """{"servers":[{"id":"de-1","country":"DE","description":"Frankfurt"}]}"""
        // The salt bytes are 0, 7, 14, up to 105, and the IV bytes are 1, 4, 7, up to 46. Fixed
        // values keep the test repeatable.
        val salt = ByteArray(16) { (it * 7).toByte() }
        val iv = ByteArray(16) { (it * 3 + 1).toByte() }
        // The count is also stored in the response, so decode must derive its key with the
        // response's own iteration count.
        val iterations = 1000
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(EncryptionHelper.PASSPHRASE.toCharArray(), salt, iterations, 256))
            .encoded
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val encoder = Base64.getEncoder()
        // The arguments go in the order ciphertext, IV, salt, iterations.
        val response = EncryptedResponse(
            encoder.encodeToString(cipher.doFinal(json.toByteArray())),
            encoder.encodeToString(iv),
            encoder.encodeToString(salt),
            iterations
        )

        assertEquals(json, EncryptionHelper.decode(response))
    }
}
