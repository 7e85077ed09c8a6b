/*
 * Holds the two storage permission names as a Java-visible array field.
 */
package com.lanvevan.alu.permission

import android.Manifest

class PermissionPresenter {
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
