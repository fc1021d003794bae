/*
 * Selects the user's region through the repository, by FIAS id or by region id, and persists the
 * outcome. Each fetch passes its response through handleResponse before returning the same
 * wrapper, so the side effects have already run when the caller sees it. Those side effects copy
 * region and city values from the cookie facade into preferences and push a region cookie into the
 * cookie manager. They also store the next check date as epoch milliseconds.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.address2.AddressApi
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import app.web.storage.CookieManagerProvider
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.RegionPreferences
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository

internal class SelectRegionInteractorImpl(
    private val regionSelectRepository: RegionSelectRepository,
    private val regionPreferences: RegionPreferences,
    private val cookieFacade: CookieFacade
) : AddressApi {

    override suspend fun fetchByFias(fiasId: String): DataWrapper<SelectRegionResponse> {
        val result = regionSelectRepository.selectRegion(SelectRegionByFiasIdRequest(fiasId))
        handleResponse(result)
        return result
    }

    override suspend fun fetchByRegion(regionId: String): DataWrapper<SelectRegionResponse> {
        val result = regionSelectRepository.selectRegion(SelectRegionByRegionIdRequest(regionId))
        handleResponse(result)
        return result
    }

    /**
     * Cookies are saved even when the response carries no data; only the check date depends on the
     * data being non-null.
     */
    private fun handleResponse(response: DataWrapper<SelectRegionResponse>) {
        saveRegionCookies()
        storeNextCheckDate(response.data)
    }

    private fun storeNextCheckDate(selectResponse: SelectRegionResponse?) {
        if (selectResponse == null) return
        val date = parseNextCheckDate(selectResponse.nextCheckDate)
        regionPreferences.saveNextCheckDate(date)
    }

    private fun saveRegionCookies() {
        regionPreferences.saveRegion(
            cookieFacade.getCookieRegionId(),
            cookieFacade.getCookieRegionName(),
            cookieFacade.getCookieCityName(),
            cookieFacade.getCookieCityId()
        )

        // The cookie is built from the same region id that was just saved; if getCookieManager
        // returns null the cookie is skipped without any error.
        val cookie = cookieFacade.buildRegionCookie(cookieFacade.getCookieRegionId())
        CookieManagerProvider
            .getCookieManager()
            ?.setCookie(cookie.domain, cookie.toString())
    }

    // Returns -1 when the date is empty or cannot be parsed.
    private fun parseNextCheckDate(nextCheckDate: String): Long {
        var date = -1L
        if (nextCheckDate.isNotEmpty()) {
            val formatter =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH).apply {
                    // The string carries no offset, so it is read as GMT and the result is epoch
                    // milliseconds.
                    timeZone = TimeZone.getTimeZone("GMT")
                }
            // For a fraction of .123456 the regex leaves .123, which the last field reads as 123
            // milliseconds.
            try {
                // A value that cannot be parsed is logged and leaves -1, which is then saved as
                // the next check date.
                // Only the first three fractional digits are kept so they are read as milliseconds.
                date = formatter.parse(nextCheckDate.replace(Regex("(\\.\\d{3})\\d+"), "$1"))?.time ?: -1
            } catch (e: ParseException) {
                Logger2.logException(TAG, e)
            }
        }
        return date
    }

    /**
     * TAG labels the parse failures logged by parseNextCheckDate.
     */
    private companion object {
        private const val TAG = "SelectRegionInteractorImpl"
    }
}
