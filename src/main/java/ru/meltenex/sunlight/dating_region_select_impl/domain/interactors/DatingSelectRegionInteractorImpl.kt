/*
 * Implements FiasApi by sending a select-region request through regionSelectRepository, by FIAS id
 * or by region id, and returning the response unchanged. Before returning, handleResponse copies
 * the region and city values from cookieFacade into regionPreferences and pushes a region cookie
 * into the cookie manager. When the response carries data, it also stores the parsed next check
 * date.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain.interactors

import app.address.FiasApi
import app.web.storage.CookieManagerProvider
import dating.region.DatingSelectRegionByFiasIdRequest
import dating.region.DatingSelectRegionByRegionIdRequest
import dating.region.DatingSelectRegionResponse
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.RegionPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DatingSelectRegionInteractorImpl(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionPreferences: RegionPreferences,
    private val cookieFacade: CookieFacade
) : FiasApi {

    // Returns -1 when the date is empty or cannot be parsed
    private fun parseNextCheckDate(nextCheckDate: String): Long {
        var date: Long = -1
        if (nextCheckDate.isNotEmpty()) {
            // SimpleDateFormat reads every fraction digit as milliseconds, so the fraction is cut
            // to three digits before parsing.
            val format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH
            )
            format.timeZone = TimeZone.getTimeZone("GMT")
            try {
                // The regex keeps only the first three fraction digits, so a fraction of .1234567
                // becomes .123 and is read as 123 ms. A fraction with three or fewer digits is
                // left as is.
                format.parse(nextCheckDate.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))?.let { date = it.time }
            } catch (e: ParseException) {
                // A malformed date is only logged, and -1 is returned.
                Logger2.logException("SelectRegionInteractorImpl", e)
            }
        }
        return date
    }

    private fun handleResponse(response: DataWrapper<DatingSelectRegionResponse>) {
        // Cookies and region values are saved whatever the status. Only the date step depends on
        // response.data.
        saveRegionCookies()
        saveNextCheckDate(response.data)
    }

    private fun saveNextCheckDate(selectResponse: DatingSelectRegionResponse?) {
        if (selectResponse == null) return
        // A response with an empty nextCheckDate still overwrites the stored date with -1.
        val date: Long = parseNextCheckDate(selectResponse.nextCheckDate)
        regionPreferences.setNextCheckDate(date)
    }

    private fun saveRegionCookies() {
        regionPreferences.saveRegion(
            cookieFacade.getCookieRegionId(),
            cookieFacade.getCookieRegionName(),
            cookieFacade.getCookieCityName(),
            cookieFacade.getCookieCityId()
        )
        val regionCookie = cookieFacade.buildRegionCookie(
            cookieFacade.getCookieRegionId()
        )
        val cookieManager = CookieManagerProvider.getCookieManager()
        // When no cookie manager is available, the cookie is skipped, but regionPreferences has
        // already been updated.
        cookieManager?.setCookie(regionCookie.domain, regionCookie.toString())
    }

    override suspend fun getAddressByFias(fiasId: String): DataWrapper<DatingSelectRegionResponse> {
        val result = regionSelectRepository.selectRegion(DatingSelectRegionByFiasIdRequest(fiasId))

        // Side effects finish before the result is returned, so the caller's result arrives after
        // preferences are updated.
        handleResponse(result)
        return result
    }

    override suspend fun getRegionByFias(regionId: String): DataWrapper<DatingSelectRegionResponse> {
        // Same flow as getAddressByFias, differing only in the request type.
        val result = regionSelectRepository.selectRegion(DatingSelectRegionByRegionIdRequest(regionId))
        handleResponse(result)
        return result
    }
}
