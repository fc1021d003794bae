/*
 * Checks that FeedbackLogger writes to the "IxreNia" log tag only once its settings have debug on,
 * and that the line then carries the event's text filled with its parameter.
 */
package app.feedback.ui

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import xyz.ixrenia.screenshot.LogEvent

/** The SDK logs only with debug on, each line formatted with its values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackLoggerTest {

    @Test
    fun logsOnlyWhenDebugIsOn() {
        // A fresh SettingsStore starts with debug off; ShadowLog keeps lines per tag, so the empty
        // list below shows the first call printed nothing.
        val logger = FeedbackLogger().apply { settings = SettingsStore() }
        logger.logEventWithParams(LogEvent.RETRY_TIME, "10")
        assertTrue(ShadowLog.getLogsForTag("IxreNia").isEmpty())
        logger.settings.debugEnabled = true
        logger.logEventWithParams(LogEvent.RETRY_TIME, "10")
        // Exactly one line is logged: the muted first call left nothing, and the second call put
        // "10" into the RETRY_TIME text.
        assertEquals(listOf("Next retry in 10 s"), ShadowLog.getLogsForTag("IxreNia").map { it.msg })
    }
}
