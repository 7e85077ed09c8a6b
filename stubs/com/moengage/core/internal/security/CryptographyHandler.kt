// Stand-in for MoEngage com.moengage.core.internal.security.CryptographyHandler (the MoEngage SDK is not served): encrypts and decrypts stored values with AES-256-GCM (a fresh 12-byte IV before each ciphertext, Base64 text).
package com.moengage.core.internal.security

import android.util.Base64
import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptographyHandler {
    fun encrypt(algorithm: CryptographyAlgorithm, key: ByteArray, text: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(algorithm: CryptographyAlgorithm, key: ByteArray, text: String): String {
        val data = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, 12))
        return String(cipher.doFinal(data, 12, data.size - 12), Charsets.UTF_8)
    }
}
