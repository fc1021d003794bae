// Stand-in (stubs/): VK's permission helper (com.vk.permission.PermissionHelper), which no registry serves: the
// location permissions, whether they are held, and asking the system for them (on the main thread, through the
// activity's result registry; granted or refused, one callback runs; a context that is no activity is refused).
package com.vk.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.vk.superapp.core.utils.ThreadUtils
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {
    private val requests = AtomicInteger()

    fun getLocationPermissions() = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun hasPermissions(context: Context, permissions: Array<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(context: Context, permissions: Array<String>, callback: () -> Unit, errorCallback: () -> Unit) {
        if (hasPermissions(context, permissions)) return callback()
        val activity = context as? ComponentActivity ?: return errorCallback()
        ThreadUtils.runOnUiThread {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "vk_permissions_${requests.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions(),
            ) { granted ->
                launcher?.unregister()
                if (granted.size == permissions.size && granted.values.all { it }) callback() else errorCallback()
            }
            launcher.launch(permissions)
        }
    }

    fun geoPermissions() = getLocationPermissions()

    fun backgroundPermissions() = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun checkPermissions(context: Context, permissions: Array<String>) = hasPermissions(context, permissions)

    /** Asks for [permissions] as above; the secondary ones (background location) are not asked, [requestTitle] not shown. */
    fun requestPermissions(
        context: Context, permissions: Array<String>, secondaryPermissions: Array<String>, requestTitle: String,
        granted: () -> Unit, denied: () -> Unit,
    ) = requestPermissions(context, permissions, granted, denied)

    fun getCameraPermissions() = arrayOf(Manifest.permission.CAMERA)

    fun contactsPermissions() = arrayOf(Manifest.permission.READ_CONTACTS)

    /** Asks for [permissions] as above (no [activity]: nothing asked); the rationale's and the refusal's texts ([body],
     *  [reopenRequestTitle]) are not shown. */
    fun requestPermissions(
        activity: Context?, permissions: Array<String>, body: Int, reopenRequestTitle: Int,
        successAction: (() -> Unit)?, failAction: () -> Unit = {},
    ) = activity?.let { requestPermissions(it, permissions, { successAction?.invoke() }, failAction) }
}
