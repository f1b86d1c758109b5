/*
 * Decrypts AES-GCM data from a Base64 key and a colon-joined Base64 IV and ciphertext, returning
 * the plaintext bytes.
 */
package app.crypto

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesGcmDecryptor {

    fun decrypt(keyStr: String, encodedData: String): ByteArray {
        val key = Base64.getDecoder().decode(keyStr)

        // Format: "<base64 iv>:<base64 ciphertext>"
        val parts = encodedData.split(":", limit = 2)
        // With no colon, split yields one part and parts[1] throws.
        val ivBase64 = parts[0]
        val cipherTextBase64 = parts[1]

        val iv = Base64.getDecoder().decode(ivBase64)
        val cipherText = Base64.getDecoder().decode(cipherTextBase64)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Tag length is 128 bits; doFinal checks it and throws on a wrong key or altered data.
        val spec = GCMParameterSpec(128, iv)
        val secretKey = SecretKeySpec(key, "AES")

        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        return cipher.doFinal(cipherText)
    }
}
