/*
 * Adds a fuller set of analytics fields than the app-only enricher. It splits them across two
 * nested maps, config and data, inside the entry apps. enrich gets the apps map from
 * util.updateMap and each child from util.getOrCreateMap. Device identifiers, push fields and
 * build info go to config. Device type, region, environment and the A/B test JSON go to data.
 */
package app.analytics.params

import app.analytics.model.SessionState
import app.analytics.params2.AnalyticsParamsEnricher
import appinfo.Settings2
import device.info.DeviceInfoProvider
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.prefs.RegionPreferences
import util.getOrCreateMap
import util.updateMap

class FullAppParamsProvider(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appInfoProvider: Settings2,
    private val regionPreferences: RegionPreferences,
    private val abTestsProvider: AbTestsProvider
) : AnalyticsParamsEnricher {

    /**
     * config is filled before data. Neither step reads the other's output, so the order does not
     * change the result.
     */
    override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
        parameters.updateMap("apps") {
            addDeviceParams(it.getOrCreateMap("config"))
            addAppParams(it.getOrCreateMap("data"))
        }
    }

    /**
     * Every value is read from the providers at call time, and put overwrites any earlier value
     * under the same key.
     */
    private fun addDeviceParams(map: MutableMap<String, Any?>) {
        with(map) {

            put("version", deviceInfoProvider.getLibraryVersion())
            put("vendor", deviceInfoProvider.getVendor())
            put("device", getDeviceName())

            put("os", getOsVersion())
            put("idfa_aid", deviceInfoProvider.getAdvertisingId())
            put("hwid", deviceInfoProvider.getHardwareId())

            put("installation_id", appInfoProvider.userAgent)
            put("push_token", appInfoProvider.token)
            put("push_permission_status", appInfoProvider.host)

            put("app_version", appInfoProvider.scheme)
            put("app_build", appInfoProvider.deviceId)
        }
    }

    /**
     * region and region_id both come from RegionPreferences, so they describe the same stored
     * region.
     */
    private fun addAppParams(map: MutableMap<String, Any?>) {
        with(map) {
            put("type", deviceInfoProvider.getDeviceType())

            put("region", regionPreferences.getRegionName())
            put("region_id", regionPreferences.getRegionId())
            put("environment", appInfoProvider.region)
            put("AB_TESTS", abTestsProvider.getAbTestsJson())
        }
    }

    /**
     * The name is manufacturer and model joined by one space. For example, Acme and P1 give "Acme
     * P1".
     */
    private fun getDeviceName(): String =
        "${deviceInfoProvider.getManufacturer()} ${deviceInfoProvider.getModel()}"

    /**
     * For example, release 13 with SDK level 33 gives "Android 13 (33)".
     */
    private fun getOsVersion(): String =
        "Android ${deviceInfoProvider.getRelease()} (${deviceInfoProvider.getSdkLevel()})"

}
