package com.lanvevan.alu.uttils

import android.content.Context
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.Version

/**
 * Content-version check: the version reply last stored under content_version_response against
 * the version the loaded home model came with.
 */
object SolrarioCipher {

    /**
     * True when the stored dash_version differs from the model's. No stored version means nothing
     * to compare, so false; a model without a version is stale once a version is known.
     */
    @JvmStatic
    fun isVersionChanged(context: Context?, homeModel: Home3Model?): Boolean {
        val stored = SharedPreference().getString(context, "content_version_response")
        if (stored.isNullOrEmpty()) return false
        val latest = Json.parseAppLevel(stored, Version::class.java)?.dash_version
        if (latest.isNullOrEmpty()) return false
        return latest != homeModel?.version?.dash_version
    }

    @JvmStatic
    fun isDataStale(context: Context?, homeModel: Home3Model?) = isVersionChanged(context, homeModel)

    @JvmStatic
    fun isAssetVersionChanged(context: Context?, homeModel: Home3Model?) = isVersionChanged(context, homeModel)
}
