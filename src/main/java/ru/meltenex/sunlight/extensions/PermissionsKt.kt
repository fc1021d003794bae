/*
 * Picks media-read permissions for the running Android version and turns a permission-result map
 * into a granted or denied callback.
 */
package ru.meltenex.sunlight.extensions

import android.Manifest
import android.os.Build

/**
 * Below Android 13 only legacy storage read is requested; from 13 on, video and the partial
 * user-selected access.
 */
fun storagePermissions(): Array<String> {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        )
    }
}

fun checkPermissions(
    permissions: Map<String, Boolean>,
    grandAction: () -> Unit,
    deniedAction: () -> Unit
) {
    // Any one granted entry wins: video on 13+, user-selected access on 14+, or legacy storage on
    // any version.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions.isPermissionGranted(
            Manifest.permission.READ_MEDIA_VIDEO
        ) -> grandAction()

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && permissions.isPermissionGranted(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) -> grandAction()

        permissions.isPermissionGranted(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) -> grandAction()

        else -> deniedAction()
    }
}

/**
 * Absent permissions count as denied.
 */
fun Map<String, Boolean>.isPermissionGranted(permission: String): Boolean =
    getOrDefault(permission, false)
