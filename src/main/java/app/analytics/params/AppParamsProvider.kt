/*
 * Adds app-level fields to the shared analytics parameter map as an enricher. Everything goes into
 * the nested map that util.updateMap supplies for the key app. Values come from the settings,
 * region, device-info and A/B test providers.
 */
package app.analytics.params

import app.analytics.model.SessionState
import app.analytics.params2.AnalyticsParamsEnricher
import appinfo.Settings2
import device.info.DeviceInfoProvider
import ru.meltenex.sunlight.abtest.data.AbTestsProvider
import ru.meltenex.sunlight.prefs.RegionPreferences
import util.updateMap

class AppParamsProvider(
    private val appInfoProvider: Settings2,
    private val regionPreferences: RegionPreferences,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val abTestsProvider: AbTestsProvider
) : AnalyticsParamsEnricher {

    /**
     * Providers are read anew on every call, so the map reflects their state at enrichment time.
     * put replaces any earlier value under the same key in the nested map.
     */
    override suspend fun enrich(parameters: MutableMap<String, Any?>, sessionState: SessionState) {
        parameters.updateMap("app") {
            with(it) {
                put("version", deviceInfoProvider.getLibraryVersion())
                put("app_version", appInfoProvider.scheme)
                put("environment", appInfoProvider.region)

                put("region", regionPreferences.getRegionName())
                put("region_id", regionPreferences.getRegionId())

                put("AB_TESTS", abTestsProvider.getAbTestsJson())
                put("app_build", appInfoProvider.deviceId)
            }
        }
    }

}
