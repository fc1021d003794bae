/*
 * Tests the online-status interactor wired to its real repository and to StatusServer.
 * StatusServer counts pings and answers status lookups from an in-memory map, with an HTTP 404
 * failure for an unknown id. The tests write the ping delay and last ping time into
 * RenreRelUserStatusPrefs directly, then call refresh. The session object reads the mutable
 * `authorized` flag on every call, so a test can sign out between calls.
 */
package ru.meltenex.sunlight.play_share_status_impl

import android.app.Application
import android.graphics.Color
import app.colors.ResponseColorMapper
import app.quavonor.RenreRelUserStatusResponse
import app.quavonor.RenreRelUserStatusesResponse
import app.result.Result2
import app.share.prefs.RenreRelUserStatusPrefs
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renrerel.model.RenreRelUserStatus
import ru.meltenex.shared.retrofit_adapter.model.HttpException
import ru.meltenex.sunlight.network.model.BaseResponse
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelStatusRepository
import ru.meltenex.sunlight.play_share_status_impl.data.RenreRelUserStatusRepositoryImpl
import ru.meltenex.sunlight.play_share_status_impl.data.model.RenreRelUserStatusesRequest
import ru.meltenex.sunlight.play_share_status_impl.domain.RenreRelUserStatusInteractorImpl
import ru.meltenex.sunlight.session.SessionInfoProvider
import java.util.concurrent.TimeUnit
import host.plainConverter

/** The online-status ping and lookups: a ping only when signed in and the server's delay has passed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenreRelUserStatusInteractorTest {

    /** The status server: pings are counted, statuses are what it holds. */
    private class StatusServer(val statuses: MutableMap<String, RenreRelUserStatusResponse>) : RenreRelStatusRepository {
        /**
         * Counts ping() calls; the tests compare it after their refreshes.
         */
        var pings = 0
        private val request = Request.Builder().url("http://localhost/x/customer-status/").build()
        /**
         * Wraps a body in a 200 SuccessResponse with status 200 "ok", tied to one fixed request.
         */
        private fun <T> ok(body: T): Result2<BaseResponse<T>> =
            Result2.Success.SuccessResponse(BaseResponse(BaseResponse.Status(200, "ok"), body), 200, request = request)

        /**
         * Ids without a stored status are dropped, so a request for "7" and "8" gets back only
         * "7".
         */
        override suspend fun postUserStatuses(statusRequest: RenreRelUserStatusesRequest) =
            ok(RenreRelUserStatusesResponse(statusRequest.customerIds.mapNotNull { statuses[it] }))

        override suspend fun ping(): Result2<BaseResponse<Unit>> {
            pings++
            return ok(Unit)
        }

        /**
         * An unknown id yields an HttpFailure with code 404, not a success with an empty body.
         */
        override suspend fun getUserStatus(customerId: String): Result2<BaseResponse<RenreRelUserStatusResponse>> =
            statuses[customerId]?.let { ok(it) } ?: Result2.Failure2.HttpFailure(HttpException(404, "Not Found"))
    }

    private val prefs = RenreRelUserStatusPrefs(RuntimeEnvironment.getApplication())
    /**
     * The interactor must turn the colour "#00FF00" into Color.GREEN.
     */
    private val server = StatusServer(mutableMapOf("7" to RenreRelUserStatusResponse("7", "online", "#00FF00")))
    /**
     * Read through the session object on every call, so changing it takes effect at once.
     */
    private var authorized = true
    private val converter = plainConverter()
    private val interactor = RenreRelUserStatusInteractorImpl(
        RenreRelUserStatusRepositoryImpl(server, converter, ResponseColorMapper()),
        object : SessionInfoProvider {
            override fun isAuthorized() = authorized
        },
        prefs,
    )

    @Test
    fun pingsOnceTheDelayHasPassed() = runBlocking {
        prefs.pingDelay = 60
        // The last ping was 61 s ago and the delay is 60 s, so the first refresh pings. The second
        // refresh follows at once and must not ping, which the single counted ping confirms.
        prefs.pingTime = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(61)

        interactor.refresh()
        interactor.refresh()

        assertEquals(1, server.pings)
    }

    @Test
    fun noPingWithoutDelayOrSession() = runBlocking {
        // A zero delay sends no ping, whatever the last ping time.
        prefs.pingDelay = 0
        interactor.refresh()

        prefs.pingDelay = 60
        // With a delay set but no session, refresh still sends nothing.
        authorized = false
        interactor.refresh()

        assertEquals(0, server.pings)
    }

    @Test
    fun statusesComeWithTheirColour() = runBlocking {
        assertEquals(RenreRelUserStatus("7", "online", Color.GREEN), interactor.loadByCustomerId("7"))
        assertEquals(listOf("7"), interactor.loadByCustomerIds(listOf("7", "8"))?.map { it.customerId })
        // The 404 for an unknown id comes back from loadByCustomerId as null.
        assertNull(interactor.loadByCustomerId("8"))
    }
}
