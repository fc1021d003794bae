/*
 * Gathers Context extensions the app uses for platform checks and actions: permission, network,
 * Play services and notification state, launching settings and share sheets, the clipboard,
 * toasts, vibration, cache clearing, unit conversion, theme lookups, storage paths and screen
 * sizes. Each function reads a system service or resource when it is called, and none keeps state
 * between calls. openNotificationSettings goes through startActivitySafely, which logs and
 * swallows launch failures, while shareText calls startActivity directly. clearCacheDir relies on
 * the private deleteRecursively to empty a directory before deleting it.
 */
package ru.meltenex.sunlight.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import kotlin.math.roundToInt
import androidx.core.text.toSpanned
import resources.StringResources
import ru.meltenex.sunlight.Logger2

/**
 * Only ConnectionResult.SUCCESS counts; any other status, such as services missing or needing an
 * update, gives false.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean = GoogleApiAvailability.getInstance()
    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/**
 * Needs a network that is both active and reports capabilities; either lookup returning null gives
 * false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi, cellular and Ethernet transports count, so an active network that reports only
    // some other transport gives false.
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * True only when both fine and coarse location are granted; coarse alone gives false.
 */
fun Context.hasLocationPermission() =
    (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)

fun Context.hasNotificationPermission(): Boolean {
    // Below API 33 notifications need no runtime permission, so the check returns true there
    // without asking.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}

fun Context.openNotificationSettings() {
    val intent = Intent()
    // From API 26 the public settings action and package extra are used; older releases get the
    // same action as a literal string, plus package and uid extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        with(intent) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
    } else {
        with(intent) {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        }
    }
    // Launch failures are logged and swallowed, and the Boolean result is ignored here.
    startActivitySafely(intent)
}

/**
 * Builds an ACTION_SEND chooser that carries the text, optional link lines and at most one image.
 */
fun Context.shareText(text: String?, files: List<String>?, filesUrl: List<String>?) {
    var file: Uri? = null
    val intent = Intent()
    val extraList = mutableListOf<String>()
    // A null text becomes an empty string here.
    val body = text?.toSpanned()?.toString().orEmpty().let {
        // Links follow the text, one per line: text "Hi" with links ["a", "b"] becomes "Hi\na
        // \nb".
        if (filesUrl != null) {
            val fileReference = filesUrl.joinToString(" \n")
            "$it\n$fileReference"
        } else it
    }
    extraList.add("text/plain")
    intent.putExtra(Intent.EXTRA_TEXT, body)
    if (files != null) {
        // Only the first entry of files is decoded from Base64 into a bitmap; later entries are
        // ignored, and an empty list makes first() throw.
        fun getFirst(base64Encoded: String): Bitmap {
            val decodeString: ByteArray = Base64.decode(base64Encoded, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
        }
        val image = getFirst(files.first())
        file = image.saveBitmap(this, SaveDirectory.TEMP)
    }
    // A null Uri from saveBitmap leaves the share text-only.
    if (file != null) {
        extraList.add("image/*")
        intent.putExtra(Intent.EXTRA_STREAM, file)
    }
    intent.type = extraList.joinToString(",")
    intent.action = Intent.ACTION_SEND
    val intent1 = Intent.createChooser(intent, null)
    // NEW_TASK lets the chooser start from a non-Activity context; unlike
    // openNotificationSettings, a failure here is not caught.
    intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent1)
}

fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    intentFilter: IntentFilter,
    flags: Int
) {
    // The overload that takes flags exists only from API 26; below that, the flags argument is
    // dropped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.registerReceiver(receiver, intentFilter, flags)
    } else {
        this.registerReceiver(receiver, intentFilter)
    }
}

inline fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Any exception from startActivity, such as ActivityNotFoundException, is logged under the tag
 * startActivitySafely and turned into false.
 */
fun Context.startActivitySafely(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: Exception) {
        Logger2.logException(
            "startActivitySafely",
            e
        )
        false
    }
}

fun Context.isNotificationEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

fun Context.copyToClipboard(text: String, withToast: Boolean) {
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces whatever clip was there with a plain-text clip that has an empty label.
    manager.setPrimaryClip(ClipData.newPlainText("", text))
    if (withToast) {
        Toast.makeText(
            this,
            resources.getString(StringResources.success_copy_to_clip_board),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Устанавливает изображение в стиле ImageSpan по указанной позиции.
 * @param imageResId - идентификатор ресурса с изображением
 * @param text - текст с вхождением символа с указанным индексом
 * @param imagePositionInText - позиция в тексте, куда вставить ImageSpan
 * @return Spannable строка
 */
fun Context.insertImageSpanText(
    imageResId: Int,
    text: String,
    imagePositionInText: Int
): CharSequence {
    // A position at or past the end returns the plain text with no span. Otherwise the span covers
    // one character: in "a b", position 1 swaps the space for the image.
    if (imagePositionInText >= text.length) return text
    val iconSpan = SpannableStringBuilder(text)
    iconSpan.setSpan(
        ImageSpan(this, imageResId),
        imagePositionInText,
        imagePositionInText + 1,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return iconSpan
}

/** Deletes app cache dir */
fun Context.clearCacheDir() {
    // The Boolean result is dropped, and cacheDir itself is deleted too, not only its contents.
    deleteRecursively(cacheDir)
}

/**
 * Works depth-first, removing children before their parent, because a non-empty directory cannot
 * be deleted. The first child that fails stops the walk and returns false, leaving the rest in
 * place. A null dir gives false, and a plain file is simply deleted.
 */
private fun deleteRecursively(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
            for (child in children) {
                if (!deleteRecursively(File(dir, child))) return false
            }
        }
    }
    return dir?.delete() == true
}

/**
 * Lint's check for the VIBRATE permission is silenced here; the call still needs that permission
 * declared.
 */
@SuppressLint("MissingPermission")
fun Context.vibrate(vibrateDuration: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // API 26 and above
        vibrator.vibrate(VibrationEffect.createOneShot(vibrateDuration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        // Below API 26
        vibrator.vibrate(vibrateDuration)
    }
}

fun Float.dpToPixelsSystemFloat(): Float {
    // dp times the density: at density 3.0, 10f gives 30.
    return this * Resources.getSystem().displayMetrics.density
}
fun Int.dpToPixelsSystem(): Int {
    // Rounded to whole pixels: 10 at density 3.0 gives 30, at 2.75 27.5 rounded to 28.
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

/**
 * Adding 0.5 before truncating rounds half up for positive values: 10dp at density 2.75 is 27.5 +
 * 0.5 = 28. Unlike dpToPixelsSystem, this reads the context's own resources.
 */
fun Context.dpToPixels(dp: Float): Int {
    return (this.resources.displayMetrics.density * dp + 0.5f).toInt()
}

/**
 * Throws IllegalStateException instead of returning null when the service is absent.
 */
fun Context.getAlarmManager(): AlarmManager =
    ContextCompat.getSystemService(this, AlarmManager::class.java)
        ?: error("System service of type ${AlarmManager::class.java} was not found.")

/**
 * Resolves the theme attribute to a resource id, then loads that color. An attribute that holds a
 * raw color value, or is missing from the theme, leaves resourceId at 0, which getColor cannot
 * load.
 */
fun Context.getThemeColor(@AttrRes attrColor: Int): Int {
    val ta = TypedValue()
    theme.resolveAttribute(attrColor, ta, true)
    return ContextCompat.getColor(this, ta.resourceId)
}

fun Context.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Resolves the attribute the same way as getThemeColor, then returns the drawable for the resolved
 * resource id.
 */
fun Context.getThemeDrawable(@AttrRes resAttr: Int): Drawable? {
    val ta = TypedValue()
    theme.resolveAttribute(resAttr, ta, true)
    return ContextCompat.getDrawable(this, ta.resourceId)
}

fun Context.getDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Context.getPicturesDirectory(): String {
    // Without external storage the pictures go under the internal files dir.
    return (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir).toString() + "/Sunlight/"
}

/**
 * Only builds the path; nothing here creates the folder. Unlike getPicturesDirectory, no trailing
 * slash is added, so a file name needs its own separator.
 */
fun Context.getTempPicturesDirectory(): String {
    return (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir).toString() + "/Sunlight/TMP"
}

fun Context.getMoviesDirectory(): String {
    return (getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir).toString() + "/Sunlight/"
}

/**
 * Unlike the alarm and notification getters, this returns null instead of throwing.
 */
fun Context.getLocationManager(): LocationManager? = ContextCompat.getSystemService(this, LocationManager::class.java)

fun Context.getNotificationManager(): NotificationManager =
    ContextCompat.getSystemService(this, NotificationManager::class.java)
        ?: error("System service of type ${NotificationManager::class.java} was not found.")

/**
 * Reads the display metrics of the system resources, so no Context is needed.
 */
fun getSystemScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * Queries the default display through the window manager on each call, unlike
 * getSystemScreenHeight, which uses the system resources.
 */
fun Context.getWindowHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = DisplayMetrics()
    display.getMetrics(size)
    return size.heightPixels
}

fun getSystemScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun Context.getWindowWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = DisplayMetrics()
    display.getMetrics(size)
    return size.widthPixels
}

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // Looks up the framework dimen by name; getIdentifier returns 0 when it is absent, so the
    // height stays 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) result = resources.getDimensionPixelSize(resourceId)
    return result
}

/**
 * Null gives false. An Activity counts only while it is neither finishing nor destroyed, and any
 * other Context counts as alive.
 */
fun Context?.isContextAlive(): Boolean {
    if (this != null) {
        if (this is Activity) {
            if (this.isDestroyed || this.isFinishing) {
                return false
            } else {
                return true
            }
        }
        return true
    }
    return false
}

val Context.isGestureNavigationEnabled: Boolean
    get() =
        try {
            // Reads the secure setting navigation_mode; only the exact value 2 gives true, and a
            // missing setting gives false.
            Settings.Secure.getInt(contentResolver, "navigation_mode") == 2
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
