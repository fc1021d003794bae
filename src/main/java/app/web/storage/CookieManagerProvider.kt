/*
 * Returns the process-wide WebView CookieManager, or null after logging any exception that
 * getInstance throws, so callers must handle null.
 */
package app.web.storage

import android.webkit.CookieManager
import ru.meltenex.sunlight.Logger2

object CookieManagerProvider {
    fun getCookieManager(): CookieManager? {
        return try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            Logger2.logException(CookieManagerProvider::class.java.name, e)
            null
        }
    }
}
