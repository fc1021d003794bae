/*
 * Builds a string map of device and app values and reads from it when conditions are checked.
 * getSystemProperties gathers the app version, OS version and OS name, plus one timestamp stored
 * under both time and date. getProperty looks up a key; for private values under a terminal
 * operand, it returns the value passed through SaltCalculator's md5Hex instead. filterSupported
 * keeps only PlatformTarget items whose isSupported is true.
 */
package ru.jalladex.sigma.utils

import android.content.Context
import android.os.Build
import ru.jalladex.sigma.models.PlatformTarget
import ru.jalladex.sigma.models.properties.Properties
import ru.jalladex.sigma.models.properties.UneditableProperty

internal fun <T: PlatformTarget> List<T>.filterSupported(): List<T> =
    filter { it.isSupported() }

internal fun getAppVersionCode(context: Context): String {
    var appVersionCode = ""

    try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        appVersionCode = (
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 on, the long version code is read; older releases fall back to the
                // deprecated int versionCode.
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION") packageInfo.versionCode.toString()
            }
        )
    } catch (ignored: Exception) {
    }

    return appVersionCode
}

internal fun getSystemProperties(context: Context): Map<String, String> {
    val timestamp = DateUtils.currentTimestamp()

    return mapOf(
        Properties.APP_VERSION.propertyName to getAppVersionCode(context),
        Properties.OS_VERSION.propertyName to Build.VERSION.SDK_INT.toString(),
        Properties.OS_NAME.propertyName to "android",
        UneditableProperty.Time.propertyName to timestamp,
        UneditableProperty.Date.propertyName to timestamp
    )
}

// Private values are hashed when the condition requires it
internal fun Map<String, String>.getProperty(
    name: String,
    conditionSign: Operand?,
    isPrivate: Boolean
): String? =
    if (isPrivate && conditionSign?.isTerminal() == true) {
        this[name]?.let { with(SaltCalculator) { it.md5Hex() } }
    } else {
        this[name]
    }
