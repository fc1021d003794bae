/*
 * Exercises region selection with a fake city API, a proxy cookie facade and real region
 * preferences on the Robolectric application. Each select call records its request and answers
 * with a success envelope carrying `nextCheck`. The interactor then stores the region named by the
 * cookie facade together with the next check time. The tests read these back both through
 * RegionPreferences and straight from the "region_preferences" file. Only the two select calls may
 * be used; the others fail the test.
 */
package ru.meltenex.sunlight.dating_region_select_impl.domain

import android.app.Application
import android.content.Context
import app.result.Result2
import city.api.CityApi
import dating.region.DatingDetectRegionData
import dating.region.DatingSelectRegionByFiasIdRequest
import dating.region.DatingSelectRegionByRegionIdRequest
import dating.region.DatingSelectRegionResponse
import dating.region2.RegionSearchResponse
import dating.region2.RegionsResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.DalviRiaSelectRepositoryImpl
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSelectRegionInteractorImpl
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.prefs.RegionPreferences
import host.plainConverter

/** Choosing a region keeps the region that the server set in its cookies and the date of the next check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingSelectRegionInteractorTest {
    private val requests = mutableListOf<Any>()
    /**
     * Read each time answer() builds a response, so a test may change it before making the call.
     */
    private var nextCheck = "2024-01-02T03:04:05.000000"

    private fun answer(): Result2<BaseResponse<DatingSelectRegionResponse>> = Result2.Success.SuccessResponse(
        BaseResponse(BaseResponse.Status(200, "ok"), DatingSelectRegionResponse(nextCheck)), 200,
        request = Request.Builder().url("http://localhost/v3/cities/select/").build()
    )

    private val api = object : CityApi {
        // The response is built first and `also` then records the request; both select endpoints
        // share this.
        override suspend fun selectCity(request: DatingSelectRegionByFiasIdRequest) = answer().also { requests += request }
        override suspend fun selectCityByCode(request: DatingSelectRegionByRegionIdRequest) = answer().also { requests += request }
        // error() throws, so any call to an unused endpoint fails the test.
        override suspend fun detectCity(): Result2<BaseResponse<DatingDetectRegionData>> = error("not used")
        override suspend fun searchCities(searchString: String, mode: Int): Result2<BaseResponse<RegionSearchResponse>> = error("not used")
        override suspend fun getOutletRegions(): Result2<BaseResponse<RegionsResponse>> = error("not used")
    }
    /**
     * A dynamic proxy answers the region and city getters with fixed values and builds a real
     * "region" cookie whose value is the first argument; every other method returns null.
     */
    private val cookies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CookieFacade::class.java)) { _, method, args ->
        when (method.name) {
            "getCookieRegionId" -> "77"
            "getCookieRegionName" -> "Moscow region"
            "getCookieCityName" -> "Moscow"
            "getCookieCityId" -> "1"
            "buildRegionCookie" -> Cookie.Builder().name("region").value(args[0] as String).domain("localhost").build()
            else -> null
        }
    } as CookieFacade
    private val context = RuntimeEnvironment.getApplication()
    private val converter = plainConverter()
    private val interactor = DatingSelectRegionInteractorImpl(DalviRiaSelectRepositoryImpl(api, converter), RegionPreferences(context), cookies)
    /**
     * Raw view of the preferences file, used to read the stored next-check time as a long.
     */
    private val stored = context.getSharedPreferences("region_preferences", Context.MODE_PRIVATE)

    @Test
    fun choiceByFiasIdKeepsTheCookieRegionAndTheNextCheckDate() = runBlocking {
        interactor.getAddressByFias("fias-1")

        assertEquals(listOf(DatingSelectRegionByFiasIdRequest("fias-1")), requests)
        // Both values come from the proxy's cookie getters, not from the API answer.
        assertEquals("77", RegionPreferences(context).regionId)
        assertEquals("Moscow region", RegionPreferences(context).regionName)
        // The expected value is the string's instant taken as UTC: its day starts at 1704153600 s,
        // and adding 3 h 4 min 5 s (11045 s) gives 1704164645 s, times 1000.
        assertEquals(1704164645000L, stored.getLong("next_check_date", 0))
    }

    @Test
    fun unreadableNextCheckDateIsStoredAsUnknown() = runBlocking {
        nextCheck = "tomorrow"

        // This call sends the region-id request with "77", as the next check shows.
        interactor.getRegionByFias("77")

        assertEquals(listOf(DatingSelectRegionByRegionIdRequest("77")), requests)
        // An unparsable time is stored as -1; reading with a default of 0 tells that apart from a
        // missing key.
        assertEquals(-1L, stored.getLong("next_check_date", 0))
    }
}
