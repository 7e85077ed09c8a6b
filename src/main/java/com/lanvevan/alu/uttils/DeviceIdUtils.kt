/*
 * Builds a per-device identifier by appending Build.SERIAL to the secure Android ID and hashing
 * the result into a name-based UUID. It then encodes that UUID's 16 bytes as Base64.
 * getDeviceIdBase64 runs getDeviceUuid and uuidToBase64 in that order.
 */
package com.lanvevan.alu.uttils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.nio.ByteBuffer
import java.util.UUID

object DeviceIdUtils {
    fun uuidToBase64(uuid: UUID): String {
        val byteBuffer = ByteArray(16)
        val byteBufferWrap = ByteBuffer.wrap(byteBuffer)
        byteBufferWrap.putLong(uuid.mostSignificantBits)
        byteBufferWrap.putLong(uuid.leastSignificantBits)
        // Base64.DEFAULT wraps lines, so the returned string ends with a newline.
        val base64 = Base64.encode(byteBuffer, Base64.DEFAULT)
        return String(base64)
    }

    fun getDeviceUuid(context: Context?): UUID {
        val deviceId = Settings.Secure.getString(
            context?.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) + Build.SERIAL

        return UUID.nameUUIDFromBytes(
            deviceId.toByteArray(
                Charsets.UTF_8
            )
        )
    }

    fun getDeviceIdBase64(context: Context?): String {
        val uuid = getDeviceUuid(context)
        return uuidToBase64(uuid)
    }
}
