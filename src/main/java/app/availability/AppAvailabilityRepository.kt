/*
 * Answers two app health checks. WebView counts as available only when CookieManagerProvider
 * returns a cookie manager and the package manager reports the WebView feature; a null cookie
 * manager short-circuits the feature query.
 */
package app.availability

import android.content.Context
import android.content.pm.PackageManager
import app.error.AppStateRepository
import app.web.storage.CookieManagerProvider
import resources.Drawables
import ru.meltenex.sunlight.app_availability_impl.data.AppNotAvailableException
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.Logger2

class AppAvailabilityRepository(private val context: Context) : AppStateRepository {
    companion object {
        private const val TAG = "AppAvailabilityRepositoryImpl"
    }

    override fun isWebViewAvailable(): Boolean {
        val cookieManager = CookieManagerProvider.getCookieManager()

        return cookieManager != null && context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
    }

    override fun isAppCorrupted(): Boolean {
        // A failing lookup of a bundled drawable marks the app as corrupted
        return try {
            ContextUtils.getDrawable(context, Drawables.pixel)
            false
        } catch (e: Exception) {
            Logger2.logException(TAG, AppNotAvailableException(e))
            true
        }
    }
}
