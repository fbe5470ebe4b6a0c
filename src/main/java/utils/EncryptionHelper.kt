package utils

import app.vpn.model.EncryptedResponse
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decodes the backend's encrypted payloads.
 *
 * Scheme (shared with the backend): the key is PBKDF2-HMAC-SHA256 of [PASSPHRASE] with the
 * response's salt and iteration count, 256 bits long; encrypted_data is AES-256-CBC with PKCS#7
 * padding under that key and the response's 16-byte iv. encrypted_data, iv and salt are Base64
 * (standard alphabet); the plain text is UTF-8 JSON.
 */
object EncryptionHelper {

    const val PASSPHRASE = "io.deveem.vpn.global/servers"

    private const val KEY_BITS = 256

    fun decode(response: EncryptedResponse): String {
        val decoder = Base64.getMimeDecoder()
        val salt = decoder.decode(response.salt)
        val iv = decoder.decode(response.iv)
        val encrypted = decoder.decode(response.data)

        val keySpec = PBEKeySpec(PASSPHRASE.toCharArray(), salt, response.iterations, KEY_BITS)
        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).encoded
        keySpec.clearPassword()

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(encrypted), Charsets.UTF_8)
    }
}
