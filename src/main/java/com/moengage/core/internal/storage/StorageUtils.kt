/*
 * Builds per-instance names for the interactions database and preference files, and wraps value
 * encryption so that stored text is encrypted or plain depending on each instance's encryption
 * setting. The name helpers return the bare base name for the default instance and append the
 * instance id for any other instance. Encryption and decryption fetch a key through KeyHandler on
 * every call and use AES-256-GCM through CryptographyHandler. Clearing encrypted storage removes
 * the encrypted preferences file first and then the encrypted database, and failures during
 * clearing are logged rather than thrown.
 */
package com.moengage.core.internal.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.moengage.core.config.CoreConfig
import com.moengage.core.config.SdkConfigWrapper
import com.moengage.core.internal.initialisation.SdkInitializer
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.security.CryptographyHandler
import java.io.File

private val TAG = "Core_StorageUtils"

internal fun SdkInstance.getInteractionsStorageName(): String {
    // The encryption flag decides which of two database names is returned, so turning encryption
    // on or off changes which database name the instance uses.
    val isInstrumentationEnabled = initConfig.securityConfig.encryptionConfig.isEnabled
    return if (isInstrumentationEnabled) {
        instanceMeta.getEncryptedInteractionsName()
    } else instanceMeta.getInteractionsName()
}

/**
 * For a non-default instance with id abc this yields MOEInteractions_abc, while the default
 * instance keeps the unsuffixed name.
 */
internal fun InstanceMeta.getInteractionsName(): String {
    return if (isDefaultInstance()) "MOEInteractions" else {
        "MOEInteractions_${instanceId}"
    }
}

internal fun InstanceMeta.getEncryptedInteractionsName(): String {
    return if (isDefaultInstance()) "MOEInteractions_Encrypted" else {
        "MOEInteractions_Encrypted_$instanceId"
    }
}

internal fun InstanceMeta.getPrefsName(): String {
    return if (isDefaultInstance()) "pref_moe" else {
        "pref_moe_$instanceId"
    }
}

internal fun InstanceMeta.getEncryptedPrefsName(): String {
    return if (isDefaultInstance()) "pref_moe_encrypted" else {
        "pref_moe_encrypted_$instanceId"
    }
}

/**
 * Always opens the file in private mode, so callers only pass the name.
 */
fun Context.getSharedPreferences(name: String): SharedPreferences {
    return getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * This file name carries no instance suffix, so every instance shares it.
 */
internal fun Context.getCommonPreferences(): SharedPreferences {
    return getSharedPreferences("pref_moe_common", Context.MODE_PRIVATE)
}

/**
 * The key string is fetched on each call and encoded to bytes as UTF-8, Kotlin's default for
 * toByteArray.
 */
internal fun Context.encrypt(sdkInstance: SdkInstance, value: String): String {
    val cryptoKey = KeyHandler().getEncryptionKey(this, sdkInstance).toByteArray()
    return CryptographyHandler.encrypt(
            CryptographyAlgorithm.AES_256_GCM,
            cryptoKey,
            value
    )
}

/**
 * With encryption off the input comes back unchanged, so a value can only be read back by
 * decryptIfEnabled under the same flag it was written with.
 */
internal fun Context.encryptIfEnabled(sdkInstance: SdkInstance, value: String): String {
    return if (sdkInstance.initConfig.securityConfig.encryptionConfig.isEnabled) {
        encrypt(sdkInstance, value)
    } else value
}

internal fun Context.decrypt(sdkInstance: SdkInstance, value: String): String {
    val cryptoKey = KeyHandler().getEncryptionKey(this, sdkInstance).toByteArray()
    return CryptographyHandler.decrypt(
            CryptographyAlgorithm.AES_256_GCM,
            cryptoKey,
            value
    )
}

internal fun Context.decryptIfEnabled(sdkInstance: SdkInstance, value: String): String {
    return if (sdkInstance.initConfig.securityConfig.encryptionConfig.isEnabled) {
        decrypt(sdkInstance, value)
    } else value
}

internal fun Context.clearEncryptedStorage(sdkInstance: SdkInstance) {
    try {
        sdkInstance.logger.log {
            "$TAG clearEncryptedStorage(): will clear storage"
        }
        // Preferences are cleared before the database; each step catches its own errors, so a
        // failure in the first does not stop the second.
        clearEncryptedSharedPreferences(sdkInstance)
        deleteEncryptedDatabase(sdkInstance)
        sdkInstance.logger.log {
            "$TAG clearEncryptedStorage(): completed"
        }
    } catch (t: Throwable) {
        sdkInstance.logger.logThrowable(1, t) {
            "$TAG clearEncryptedStorage(): "
        }
    }
}

/**
 * Deletes the encrypted interactions database.
 */
internal fun Context.deleteEncryptedDatabase(sdkInstance: SdkInstance) {
    try {
        sdkInstance.logger.log {
            "$TAG deleteEncryptedDatabase(): deleting encrypted storage"
        }
        // A temporary SdkInstance is built here only to read its instanceMeta, and the encrypted
        // name is then taken directly, whatever the live instance's encryption flag is.
        val instanceMeta = SdkInstance(sdkInstance.instanceMeta, SdkInitializer(sdkInstance.instanceMeta.instanceId).also {
            it.securityConfig = SdkConfigWrapper(CoreConfig(true))
        }, sdkInstance.remoteConfig).instanceMeta
        val encryptedDbName = instanceMeta.getEncryptedInteractionsName()
        deleteDatabase(this, encryptedDbName)
        sdkInstance.logger.log {
            "$TAG deleteEncryptedDatabase(): completed"
        }
    } catch (t: Throwable) {
        sdkInstance.logger.logThrowable(1, t) {
            "$TAG deleteEncryptedDatabase(): "
        }
    }
}

fun deleteDatabase(context: Context, name: String) {
    context.deleteDatabase(name)
}

private fun Context.clearEncryptedSharedPreferences(sdkInstance: SdkInstance) {
    try {
        sdkInstance.logger.log {
            "$TAG clearEncryptedSharedPreferences(): clearing shared preferences"
        }
        // The encrypted name is used whether or not encryption is currently enabled.
        val encryptedPrefsName = sdkInstance.instanceMeta.getEncryptedPrefsName()
        sdkInstance.logger.log {
            "$TAG clearEncryptedSharedPreferences(): deleting shared preferences : $encryptedPrefsName"
        }
        deleteSharedPreferences(this, encryptedPrefsName)
    } catch (t: Throwable) {
        sdkInstance.logger.logThrowable(1, t) {
            "$TAG clearEncryptedSharedPreferences(): "
        }
    }
}

internal fun deleteSharedPreferences(context: Context, name: String) {
    // From API 24 the platform deletes the file itself; older versions clear the stored entries
    // and then remove the backing XML file by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.deleteSharedPreferences(name)
    } else {
        // Before API 24
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        // For the default instance's encrypted prefs this points at
        // dataDir/shared_prefs/pref_moe_encrypted.xml.
        val sharedPrefsDir = File(context.applicationInfo.dataDir, "shared_prefs")
        File(sharedPrefsDir, "${name}.xml").delete()
    }
}
