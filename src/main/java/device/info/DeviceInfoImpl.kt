/*
 * Gathers device, app and profile identifiers for callers of DeviceInfoProvider. Most values are
 * read fresh from Build, the Context or the preference stores on each call. The device id is the
 * one piece of state: it is cached in memory after the first lookup and kept in FeaturePreferences
 * across restarts. getUuid and getHardwareId are derived from it, so they share that caching.
 */
package device.info

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.math.BigInteger
import java.util.UUID
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.prefs.FeaturePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences

class DeviceInfoImpl(
    private val devicePreferences: FeaturePreferences,
    private val profilePreferences: ProfilePreferences,
    private val context: Context,
) : DeviceInfoProvider {
    /**
     * Empty means not resolved yet. Once it is non-empty, it is returned without reading
     * preferences again.
     */
    private var cachedDeviceId: String = ""

    override fun getDeviceType(): String {
        // smallestScreenWidthDp does not depend on orientation, so rotating the device does not
        // switch the result between tablet and mobile.
        return if (context.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "mobile"
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        if (cachedDeviceId.isNotEmpty()) {
            return cachedDeviceId
        }

        // A stored id wins over ANDROID_ID, so the value stays stable even if ANDROID_ID later
        // changes.
        cachedDeviceId = devicePreferences.getStoredDeviceId()

        if (cachedDeviceId.isEmpty()) {
            cachedDeviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    .orEmpty()
                    .lowercase()

            devicePreferences.saveDeviceId(cachedDeviceId)
            // Reading back after saving keeps the cache equal to what preferences hold. If
            // ANDROID_ID was null, the id stays empty and the next call repeats the whole lookup.
            cachedDeviceId = devicePreferences.getStoredDeviceId()
        }

        return cachedDeviceId
    }

    override fun getProfileId(): String = profilePreferences.getProfileId()

    // Builds a UUID from the hex device id; falls back to the nil UUID when the id is not valid hex
    override fun getUuid(): String =
        try {
            val hexId = getDeviceId()
            val bigInt = BigInteger(hexId, 16)
            // toLong keeps only the low 64 bits, so ids longer than 16 hex digits lose their high
            // part. For example, id ff gives 00000000-0000-0000-0000-0000000000ff, and an empty id
            // throws, which yields the nil UUID.
            UUID(0L, bigInt.toLong()).toString()
        } catch (e: NumberFormatException) {
            UUID(0L, 0L).toString()
        }

    override fun getDevice(): String = Build.DEVICE

    override fun getSdkLevel(): String = Build.VERSION.SDK_INT.toString()

    override fun getModel(): String = Build.MODEL

    override fun getRelease(): String = Build.VERSION.RELEASE

    override fun getManufacturer(): String = Build.MANUFACTURER

    override fun getAppId(): String = context.packageName

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    // The hardware id is the UUID form of the device id.
    override fun getHardwareId(): String = getUuid()

    // Stored by GoogleAdvertisingRepository once its lookup ends; empty until then.
    override fun getAdvertisingId(): String = profilePreferences.getGaid()

    override fun getLibraryVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    override fun getVendor(): String = Build.BRAND

    override fun getDeviceModel(): String = Build.MODEL

    override fun getDeviceName(): String {
        // The name depends only on whether Google Play Services is available, not on the model.
        return if (ContextUtils.isGooglePlayServicesAvailable(context)) {
            "Android device"
        } else {
            "Android device (unknown)"
        }
    }
}
