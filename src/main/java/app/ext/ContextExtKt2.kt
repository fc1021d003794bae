package app.ext

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * With no arguments, all() returns true, so an empty call reports every permission as granted.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Throws IllegalStateException instead of returning null when the service lookup fails.
 */
fun Context.notificationManager(): NotificationManager =
    checkNotNull(ContextCompat.getSystemService(this, NotificationManager::class.java)) {
        "System service of type ${NotificationManager::class.java} was not found."
    }

fun Context.windowManager(): WindowManager =
    checkNotNull(ContextCompat.getSystemService(this, WindowManager::class.java)) {
        "System service of type ${WindowManager::class.java} was not found."
    }

/**
 * Open application's info screen in settings
 */
fun Context.openAppSettings() {
    // Opens this package's details page in system settings.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri: Uri = Uri.fromParts("package", packageName, null)
    intent.setData(uri)
    // NEW_TASK is needed because this context may not be an Activity, such as the application
    // context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
