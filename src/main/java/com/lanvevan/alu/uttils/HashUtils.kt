package com.lanvevan.alu.uttils

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HashUtils {
    fun sha512(input: String): String {
        val md = MessageDigest.getInstance("SHA-512")
        // Kotlin's toByteArray() encodes as UTF-8.
        md.update(input.toByteArray())
        val digest = md.digest()
        return digest.toHex()
    }

    /**
     * Returns null instead of throwing when key setup or the MAC fails.
     */
    fun hmacSha1(data: String, key: String): String? {
        return try {
            val secretKey = SecretKeySpec(key.toByteArray(), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(secretKey)
            return mac.doFinal(data.toByteArray()).toHex()
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Returns the hash value using the appropriate hashing method.
     *
     * If the provided secret key is null or empty, the method computes a SHA‑512 hash
     * of the concatenated string `value + suffix`. If a non‑empty key is provided,
     * it computes an HMAC‑SHA1 using the key over the `value`.
     *
     * @param value The primary string to process.
     * @param suffix An additional string appended to `value` when no key is given.
     * @param key The secret key; when non‑null and non‑empty, HMAC‑SHA1 is used.
     * @return The resulting hash as a hexadecimal String, or null if HMAC computation fails.
     */
    fun hashWithKey(value: String, suffix: String?, key: String? = null): String? {
        return if (key == null || key.isEmpty()) {
            // A null suffix is appended as the text "null".
            sha512(value + suffix)
        } else {
            hmacSha1(value, key)
        }
    }

    /**
     * Masking with 0xFF maps negative bytes to 0..255, and padStart keeps two digits, e.g. -1
     * gives "ff" and 10 gives "0a".
     */
    fun ByteArray.toHex(): String = fold("") { str, byte ->
        str + byte.toInt().and(0xFF).toString(16).padStart(2, '0')
    }
}
