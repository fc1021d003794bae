/*
 * Creates the base notification channel through NotificationChannels on the Robolectric
 * application. It reads the channel back from the system NotificationManager by its id and checks
 * that its importance is the maximum.
 */
package notification2

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationChannelsTest {

    @Test
    fun baseChannelIsRegisteredWithTheSystemAtTopImportance() {
        val context = RuntimeEnvironment.getApplication()
        NotificationChannels.create(context).createBaseNotificationChannel()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel returns null for an unknown id, so a wrong id ends in a
        // NullPointerException rather than in an assertion message.
        assertEquals(NotificationManager.IMPORTANCE_MAX, manager.getNotificationChannel("ru.meltenex.sunlight.Base").importance)
    }
}
