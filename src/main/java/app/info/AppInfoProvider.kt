/*
 * Supplies Settings2 values from the Android context, a ColorResolver and two preference stores.
 * Nearly every property is a getter, so its value is recomputed on each read: strings come from
 * resourceProvider, the push token and user agent from the preference objects, and region and host
 * from live device checks. Only appInfo is built once, when the provider is constructed.
 */
package app.info

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import appinfo.AppInfo
import appinfo.Settings2
import app.flags2.DefaultFlagSet
import ui.labels.FeatureFlags
import ui.labels.Labels as LogLevel
import ui.labels.Captions as RetryPolicy
import app.sydalor.PushPreferences
import app.resources16.ColorResolver
import ru.galrenix.appdating.app.DatingApp
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.formatInstallTime
import ru.meltenex.sunlight.prefs.AppPreferences2

class AppInfoProvider(
    private val context: Context,
    private val resourceProvider: ColorResolver,
    private val corePreferences: AppPreferences2,
    private val pushNotificationsPreferences: PushPreferences
) : Settings2 {

    // No key ships with the app: a blank one in the UUID form that AppMetrica's activation checks.
    override val apiKey: String
        get() = "00000000-0000-0000-0000-000000000000"

    override val endpoint: String
        get() = resourceProvider.getString(2131886137)

    /**
     * Decided on each read from the emulator checks below; for example, a device whose
     * Build.HARDWARE contains "ranchu" reports "development", and one matching none of them
     * reports "production".
     */
    override val region: String
        get() = if (emulator) "development" else "production"

    override val deviceId: String
        get() = "YOUR_APP_ID"

    override val version: String
        get() = "YOUR_API_KEY"

    override val secret: String
        get() = "YOUR_API_SECRET"

    /**
     * Despite the name, returns the app's first install time passed through formatInstallTime. The
     * time is looked up on every read through DatingApp's instance, not through the injected
     * context.
     */
    override val language: String?
        get() {
            var installTime: Long
            try {
                val packageManager = DatingApp.getInstance().packageManager
                val packageInfo =
                    packageManager.getPackageInfo(DatingApp.getInstance().packageName, 0)
                installTime = packageInfo.firstInstallTime
            } catch (e: PackageManager.NameNotFoundException) {
                // When the package is not found, the exception is logged and 0 is formatted
                // instead, so this getter does not throw NameNotFoundException.
                Logger2.logException(AppInfoProvider::class.java.simpleName, e)
                installTime = 0L
            }
            return formatInstallTime(installTime)
        }

    override val token: String
        get() = pushNotificationsPreferences.pushToken

    override val userAgent: String
        get() = corePreferences.userAgent

    override val timeout: Int
        get() = 2131689473

    /**
     * Each read builds a new anonymous RetryPolicy whose strings are resolved at that moment, so
     * two reads return distinct objects with the same text.
     */
    override val retryPolicy: RetryPolicy
        get() {
            return object :
                RetryPolicy {

                override val hint: Nothing? = null

                override val title: String = resourceProvider.getString(2131886393)
                override val subtitle: String = resourceProvider.getString(2131886149)
                private val fallback: String = resourceProvider.getString(2131886151)
            }
        }


    override val cacheSize: Int
        get() = 2131231445

    /**
     * Like retryPolicy, a fresh anonymous LogLevel is built on each read, with its strings
     * resolved then.
     */
    override val logLevel: LogLevel
        get() {
            return object : LogLevel {

                override val title: String = ""
                override val subtitle: String = resourceProvider.getString(2131886148)
                override val description: String = resourceProvider.getString(2131886151)
                private val retryTitle: String = resourceProvider.getString(2131886393)
            }
        }

    override val pathPrefix: String
        get() = "ru.galrenix.appdating"

    /**
     * Checked at read time, so the value can switch between "authorized" and "denied" without the
     * provider being recreated.
     */
    override val host: String
        get() = if (ContextUtils.isNotificationEnabled(context)) {
            "authorized"
        } else "denied"

    override val scheme: String
        get() = "26.1"

    /**
     * A new DefaultFlagSet is created on every read, so callers never get the same instance twice.
     */
    override val certificate: FeatureFlags
        get() = DefaultFlagSet()

    /**
     * This build is the dating app, and it observes deep links; the onboarding may be closed on its
     * last slide.
     */
    override val appInfo: AppInfo = object : AppInfo {
        override val isVersionEnabled: Boolean = true
        override val isDating: Boolean = true
        override val isDeeplinkEnabled: Boolean = true
    }

    // Heuristics based on typical emulator build properties
    private val emulator: Boolean
        get() = if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            // The chain returns true at the first match. This first test needs both BRAND and
            // DEVICE to start with "generic", while every later test depends on a single property.
            true
        } else (if (Build.FINGERPRINT.startsWith("generic")) {
            true
        } else (if (Build.FINGERPRINT.startsWith("unknown")) {
            true
        } else (if (Build.HARDWARE.contains("goldfish")) {
            true
        } else (if (Build.HARDWARE.contains("ranchu")) {
            true
        } else (if (Build.MODEL.contains("google_sdk")) {
            true
        } else (if (Build.MODEL.contains("Emulator")) {
            true
        } else (if (Build.MODEL.contains("Android SDK built for x86")) {
            true
        } else (if (Build.MANUFACTURER.contains("Genymotion")) {
            true
        } else (if (Build.PRODUCT.contains("sdk_google")) {
            true
        } else (if (Build.PRODUCT.contains("google_sdk")) {
            true
        } else (if (Build.PRODUCT.contains("sdk")) {
            true
        } else (if (Build.PRODUCT.contains("sdk_x86")) {
            true
        } else (if (Build.PRODUCT.contains("vbox86p")) {
            true
        } else (if (Build.PRODUCT.contains("emulator")) {
            true
        } else (if (Build.PRODUCT.contains("simulator")) {
            true
        } else false)))))))))))))))
}
