/*
 * Encrypted data with its IV, salt and iteration count; Gson reads the data from encrypted_data.
 */
package app.vpn.model

import com.google.gson.annotations.SerializedName

data class EncryptedResponse(
    @SerializedName("encrypted_data")
    val data: String,

    val iv: String,
    val salt: String,
    val iterations: Int
)
