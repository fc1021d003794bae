/*
 * Context helpers that check whether a package is installed and unbind a service connection
 * without letting a failure escape.
 */
package app.ext2

import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.util.Log

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // Flag 0 asks for no extra details, since only whether the lookup throws
        // NameNotFoundException matters.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.unbindServiceSafely(serviceConnection: ServiceConnection?) {
    // A null connection does nothing, and any exception from unbindService is logged and
    // swallowed.
    runCatching {
        serviceConnection?.let { unbindService(it) }
    }.onFailure { throwable ->
        Log.e("ServiceExt", "unbindServiceSafely", throwable)
    }
}
