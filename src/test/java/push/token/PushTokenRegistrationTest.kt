package push.token

import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.AppFixture
import org.junit.Assert.assertEquals
import host.goOnline
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.PlayServices

/**
 * The push token on a phone with Play services (the start host's): the registration worker that the application's
 * start schedules gets this install's token from Firebase Messaging and registers it at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServices.Availability::class, PlayServices.Messaging::class])
class PushTokenRegistrationTest : AppFixture() {

    @Test
    fun theStartRegistersThisInstallsPushToken() {
        // online, as a phone's validated network, told to WorkManager's network tracker once the start's work is queued
        val online = goOnline(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        fun registration() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("tokenRegistrationWorkName").get().single()
        registration()
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork, online) }

        waitFor { registration().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, registration().state)
        assertEquals(PlayServices.TOKEN, backend.store.appInstalls.getValue(PlayServices.TOKEN)["push_token"].asString)
    }
}
