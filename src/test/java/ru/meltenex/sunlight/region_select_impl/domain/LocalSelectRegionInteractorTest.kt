/*
 * Wires the region choice path end to end: LocalSelectRegionInteractor over a DataController for
 * the screen and an AddressApi from SelectRegionInteractorImplFactory, which wraps a repository
 * over the CityApi and converter, RegionPreferences and a CookieFacade proxy. onFiasSelected is
 * the only call made; it must send one SelectRegionByFiasIdRequest, report Loading then Success to
 * handleResponse, and leave a region id in the preferences. The assertions run right after that
 * call returns, so the dispatchers from unconfined() let all of it finish inside the call.
 */
package ru.meltenex.sunlight.region_select_impl.domain

import android.app.Application
import app.city.api.CityApi
import app.model.state2.RegionState
import app.model3.DetectRegionData
import app.model3.SelectRegionByFiasIdRequest
import app.model3.SelectRegionByRegionIdRequest
import app.model3.SelectRegionResponse
import app.result.Result2
import app.state3.DataController
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.Cookie
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import region.model.RegionSearchResponse
import region.model.RegionsResponse
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.RegionPreferences
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepositoryImplFactory
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LocalSelectRegionInteractorImplFactory
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SelectRegionInteractorImplFactory
import host.unconfined
import host.plainConverter

/** A region tapped on the region screen is sent by its FIAS id; the screen hears loading, then the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalSelectRegionInteractorTest {
    private val requests = mutableListOf<Any>()
    /**
     * Only selectRegion answers; every other CityApi method throws, so a call to any of them fails
     * the test.
     */
    private val api = object : CityApi {
        override suspend fun selectRegion(request: SelectRegionByFiasIdRequest): Result2<BaseResponse<SelectRegionResponse>> {
            requests += request
            // A 200 response with an empty SelectRegionResponse; the Result2 success also carries
            // the request it answers.
            return Result2.Success.SuccessResponse(BaseResponse(BaseResponse.Status(200, "ok"), SelectRegionResponse("")), 200,
                request = Request.Builder().url("http://localhost/v3/cities/select/").build())
        }
        override suspend fun selectRegionByRegionId(request: SelectRegionByRegionIdRequest): Result2<BaseResponse<SelectRegionResponse>> = error("not used")
        override suspend fun detectCity(): Result2<BaseResponse<DetectRegionData>> = error("not used")
        override suspend fun suggestCities(searchString: String, mode: Int): Result2<BaseResponse<RegionSearchResponse>> = error("not used")
        override suspend fun getOutletRegions(): Result2<BaseResponse<RegionsResponse>> = error("not used")
    }
    private val heard = mutableListOf<Status>()
    /**
     * Only handleResponse records anything; the state flow is empty and the other calls do
     * nothing.
     */
    private val screen = object : DataController {
        override fun selectName(name: String) = Unit
        override fun reset() = Unit
        override fun observeState(): Flow<RegionState> = emptyFlow()
        override fun handleResponse(wrapper: DataWrapper<SelectRegionResponse>) {
            heard += wrapper.status
        }
    }
    /**
     * buildRegionCookie returns a "region" cookie whose value is its first argument; any other
     * method returns "77" if its return type is String and null otherwise, which is where the "77"
     * checked as prefs.regionId comes from.
     */
    private val cookies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CookieFacade::class.java)) { _, method, args ->
        when (method.name) {
            "buildRegionCookie" -> Cookie.Builder().name("region").value(args[0] as String).domain("localhost").build()
            else -> if (method.returnType == String::class.java) "77" else null
        }
    } as CookieFacade
    private val dispatchers = unconfined()
    private val converter = plainConverter()

    @Test
    fun fiasChoiceIsSentAndTheScreenHearsLoadingThenSuccess() {
        // Real preferences over the Robolectric application, so the stored region id can be read
        // back.
        val prefs = RegionPreferences(RuntimeEnvironment.getApplication())
        val select: app.address2.AddressApi = SelectRegionInteractorImplFactory.newInstance(RegionSelectRepositoryImplFactory.newInstance(api, converter), prefs, cookies)
        val interactor = LocalSelectRegionInteractorImplFactory.newInstance(screen, select, dispatchers)

        interactor.onFiasSelected("fias-1")

        // Exactly one request, carrying the chosen FIAS id.
        assertEquals(listOf(SelectRegionByFiasIdRequest("fias-1")), requests)
        assertEquals(listOf(Status.Loading, Status.Success), heard)
        assertEquals("77", prefs.regionId)
    }
}
