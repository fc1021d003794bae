/*
 * Uses a recording fake of the SDK interface to check the campaign controller. setUser sends a
 * FieldParamsMap with user_id, plus email only when one is given. Across lifecycle callbacks the
 * controller calls the SDK in a fixed order. The fake keeps the last properties in given and logs
 * theme, listener, start and stop calls in calls.
 */
package app.feedback

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.feedback.ui.FieldParamsMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.ixrenia.pub.sdk.IxreNia
import ru.ixrenia.pub.sdk.UXFbOnEventsListener
import ru.ixrenia.pub.sdk.UXFbProperties
import ru.ixrenia.pub.sdk.UXFbSettings

/** The app's campaign controller hands user, theme and events on to the SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxreNiaControllerTest {

    private class RecordingSdk : IxreNia {
        val calls = mutableListOf<String>()
        var given: UXFbProperties? = null
        override fun setProperties(properties: UXFbProperties) { given = properties }
        /**
         * Settings are ignored; only what the tests assert is recorded.
         */
        override fun setSettings(settings: UXFbSettings) {}
        override fun setTheme(themeId: Int) { calls += "theme" }
        override fun setUxFbEventsListener(listener: UXFbOnEventsListener?) { calls += "listener" }
        override fun startCampaign(eventName: String) { calls += "start $eventName" }
        override fun stopCampaign() { calls += "stop" }
    }

    @Test
    fun userIsSentWithEmailOnlyWhenKnown() {
        val sdk = RecordingSdk()
        val controller = IxreNiaController(sdk)
        controller.setUser("42", null)
        assertEquals(mapOf("user_id" to "42"), (sdk.given as FieldParamsMap).pagesByCampaign())
        controller.setUser("42", "a@b.c")
        assertEquals(mapOf("user_id" to "42", "email" to "a@b.c"), (sdk.given as FieldParamsMap).pagesByCampaign())
    }

    @Test
    fun appOpenStartsOnlyOnReturnFromBackground() {
        val sdk = RecordingSdk()
        val controller = IxreNiaController(sdk)
        val owner = ProcessLifecycleOwner.get()
        // Cleared so that only the calls from the lifecycle callbacks below are compared.
        sdk.calls.clear()
        controller.onCreate(owner)
        controller.onResume(owner)
        controller.onStop(owner)
        controller.onResume(owner)
        // onCreate sets the theme and the listener, onStop stops the campaign, and only the resume
        // after that stop starts appOpen; the first resume starts nothing.
        assertEquals(listOf("theme", "listener", "stop", "start appOpen"), sdk.calls)
    }
}
