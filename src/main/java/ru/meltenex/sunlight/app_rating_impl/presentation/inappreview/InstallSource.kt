/*
 * Reports whether this app's recorded installer package matches the expected store package, using
 * the install-source lookup on API 30 and above.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.inappreview

import android.content.Context
import android.os.Build

fun Context.isInstalledFromVkStore(): Boolean {
    // Any exception from the lookup becomes null, so the check returns false instead of throwing.
    val source = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    }.getOrNull()

    return source == "ru.vk.store"
}
