package host

import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/**
 * The system's permission dialog answered "Allow" as a phone does: of [names] it grants those that the app's manifest
 * asks for (`<uses-permission>`) and refuses the rest, which Robolectric would grant too. The results, as the dialog
 * hands them back.
 */
fun allowAsAPhone(context: Context, names: Array<String>): IntArray {
    val app = context.applicationContext
    val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    shadowOf(app as android.app.Application).grantPermissions(*names.filter { it in declared }.toTypedArray())
    return IntArray(names.size) { if (names[it] in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
}
