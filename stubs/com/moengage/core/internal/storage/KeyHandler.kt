// Stand-in for MoEngage com.moengage.core.internal.storage.KeyHandler (the MoEngage SDK is not served): the storage encryption key of an instance: 32 random hex characters made on first use and kept in the common preferences.
package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import java.security.SecureRandom

class KeyHandler {
    fun getEncryptionKey(context: Context, sdkInstance: SdkInstance): String {
        val preferences = context.getSharedPreferences("pref_moe_common", Context.MODE_PRIVATE)
        val name = "encryption_key_" + sdkInstance.instanceMeta.instanceId
        preferences.getString(name, null)?.let { return it }
        val key = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        preferences.edit().putString(name, key).apply()
        return key
    }
}
