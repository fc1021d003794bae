/*
 * Builds and pins home-screen shortcuts for web apps, checks whether one is already pinned, and
 * reports the launcher icon size. buildShortcut pads a bitmap into an adaptive icon, and
 * addPinnedShortcut turns the result into a ShortcutInfoCompat. The id it assigns has the form
 * "web_app_<appId>_<shortcutId>", and isShortcutPinned parses that same id back out of the pinned
 * list. Pinning only asks the launcher; the launcher confirms through a broadcast to
 * ShortcutSuccessReceiver.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import kotlin.math.max

internal object WebAppShortcuts {
    /**
     * Pinned shortcuts can only be queried on API 25 and later, so older devices always report
     * false.
     */
    fun isShortcutPinned(context: Context, appId: Long, shortcutAdditionalId: String? = null): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return false

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        shortcutManager ?: return false

        val pinnedShortcut = shortcutManager.pinnedShortcuts.firstOrNull {
            // An id such as "web_app_42_main" splits into "web", "app", "42", "main", so index 2
            // holds the app id and index 3 holds the extra id.
            val idParams = it.id.split("_")
            val id = idParams.getOrNull(2)?.toLongOrNull()
            val name = idParams.getOrNull(3) ?: ""
            // A null shortcutAdditionalId matches any pinned shortcut of the app, whatever its
            // extra id.
            ShortcutIdUtils.isWebAppShortcutId(it.id) && id == appId && (shortcutAdditionalId == null || name == shortcutAdditionalId)
        }

        return pinnedShortcut != null
    }

    fun buildShortcut(bitmapIcon: Bitmap, app: WebApiApplication): WebAppShortcut {
        // The padding is a fifth of the larger side, so a 100x80 icon gets an inset of 20 and
        // lands at (20, 20) on a 140x120 bitmap.
        val iconInset = (max(bitmapIcon.width, bitmapIcon.height) * ADAPTIVE_ICON_INSET_FACTOR).toInt()

        val adaptiveIcon = Bitmap.createBitmap(
            bitmapIcon.width + 2 * iconInset,
            bitmapIcon.height + 2 * iconInset,
            bitmapIcon.config
        )

        val canvas = Canvas(adaptiveIcon)
        // Clear background and draw the icon.
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(bitmapIcon, iconInset.toFloat(), iconInset.toFloat(), null)

        return WebAppShortcut(app, IconCompat.createWithAdaptiveBitmap(adaptiveIcon))
    }

    /**
     * The shortcut id must keep the "web_app_" prefix and underscore layout so that
     * isShortcutPinned can find it again.
     */
    fun addPinnedShortcut(context: Context, webAppShortcut: WebAppShortcut, shortcutId: String?) {
        val app = webAppShortcut.app

        val id = buildString {
            append("web_app_")
            append(app.id)
            append("_")
            append(shortcutId)
        }

        val intent = SuperappBridgeHelper.getSuperappShortcutBridge().createShortcutIntent(context, app)
        // The extra marks launches that come from the home screen.
        intent.putExtra("ref", "home_screen")

        val shortcutInfo = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(app.title)
            .setLongLabel(app.title)
            .setIcon(webAppShortcut.icon)
            .setIntent(intent)
            .build()

        val successCallback = Intent(context, ShortcutSuccessReceiver::class.java)
        successCallback.`package` = context.applicationContext.packageName

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its extras.
        val successIntent = PendingIntent.getBroadcast(
            context,
            1,
            successCallback,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, successIntent.intentSender)
    }

    /**
     * Below API 25 the launcher icon size comes from ActivityManager; newer versions use the
     * larger of the shortcut icon limits.
     */
    fun getLauncherIconSize(context: Context): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).launcherLargeIconSize
    } else {
        val shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        max(shortcutManager.iconMaxWidth, shortcutManager.iconMaxHeight)
    }

    /** Share of the icon's larger side added as transparent padding on each side of the adaptive bitmap. */
    private const val ADAPTIVE_ICON_INSET_FACTOR = 0.20
}
