package push.token

import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.AppFixture
import backend.BackendServer
import host.goOnline
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker
import start.PlayServices

/**
 * The push token's registration when the server fails it (5xx): the next start's registration sends the token again,
 * and with a session, to the customer's profile, as after a failure without an answer.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["push.token.servererror"], shadows = [PlayServices.Availability::class, PlayServices.Messaging::class])
class PushTokenServerErrorTest : AppFixture() {

    @Test
    fun aTokenThatTheServerFailedIsRegisteredAtTheNextStart() {
        val me = signIn("+70000000061")
        var failures = 0
        backend.routeFirst("POST", "v1/app-info/push/") { if (failures++ == 0) throw BackendServer.Refused(503, "unavailable"); null }
        val workManager = WorkManager.getInstance(app)
        fun registration() = workManager.getWorkInfosForUniqueWork("tokenRegistrationWorkName").get().single()
        val online = goOnline(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        registration()
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork, online) }
        waitFor { registration().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, registration().state)

        // The next start schedules the registration again.
        val failed = registration().id
        RegistrationPushTokenWorker.schedule(workManager)
        waitFor { registration().id != failed && registration().state.isFinished }
        assertEquals(PlayServices.TOKEN, backend.store.customers.getValue(me)["push_token"]?.asString)
    }
}
