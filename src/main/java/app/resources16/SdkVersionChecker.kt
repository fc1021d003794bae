/*
 * Compares the running device's SDK level against a requested API level.
 */
package app.resources16

import android.os.Build

object SdkVersionChecker {
    val isOreoOrLater
        get() = isApiLevelAtLeast(Build.VERSION_CODES.O)

    fun isApiLevelAtLeast(apiVersion: Int) = Build.VERSION.SDK_INT >= apiVersion
}
