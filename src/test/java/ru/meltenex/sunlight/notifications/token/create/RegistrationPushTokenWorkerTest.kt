package ru.meltenex.sunlight.notifications.token.create

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The push-token registration that the app schedules at every start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationPushTokenWorkerTest {

    @Test
    fun schedulingAtEveryStartKeepsOneQueuedRegistration() {
        val context: Application = RuntimeEnvironment.getApplication()
        // Workers are not run here: only the queue is looked at.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val workManager = WorkManager.getInstance(context)

        RegistrationPushTokenWorker.schedule(workManager)
        val first = workManager.getWorkInfosForUniqueWork("tokenRegistrationWorkName").get().single()
        RegistrationPushTokenWorker.schedule(workManager)
        val queued = workManager.getWorkInfosForUniqueWork("tokenRegistrationWorkName").get()

        assertEquals(listOf(first.id), queued.map { it.id })
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
    }
}
