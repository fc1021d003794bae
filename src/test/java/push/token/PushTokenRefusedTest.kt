package push.token

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.AppFixture
import backend.BackendServer
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker
import start.PlayServices

/**
 * The push token's registration refused by the server (an error answer, not a lost connection): the token is not kept
 * as registered, so the registration's next run (the app's next start schedules it) registers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["push.token.refused"], shadows = [PlayServices.Availability::class, PlayServices.Messaging::class])
class PushTokenRefusedTest : AppFixture() {

    /** The worker as WorkManager runs it, to its result (Firebase's token task answers on the main looper). */
    private fun run(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> done() }, { _, _, _ -> done() })
        val result = RegistrationPushTokenWorker(app, params).startWork()
        while (!result.isDone) ShadowLooper.idleMainLooper()
        return runCatching { result.get() }.getOrDefault(ListenableWorker.Result.failure())
    }

    @Test
    fun aTokenTheServerRefusedIsRegisteredByTheNextRun() {
        var refused = true
        backend.routeFirst("POST", "v1/app-info/push/") { if (refused) throw BackendServer.Refused(500, "unavailable") else BackendServer.Pass }
        assertEquals(ListenableWorker.Result.failure(), run())

        refused = false
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(PlayServices.TOKEN, backend.store.appInstalls[PlayServices.TOKEN]?.get("push_token")?.asString)
    }
}
