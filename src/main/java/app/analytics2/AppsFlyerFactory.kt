/*
 * Gets the shared AppsFlyerLib instance and builds a wrapper around it that is always constructed
 * as enabled.
 */
package app.analytics2

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerFactory {
    fun getAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()
    fun createWrapper(
        appsFlyerLib: AppsFlyerLib,
        context: Context,
    ) = AppsFlyerWrapper(
        appsFlyerLib,
        context,
        true,
    )
}
