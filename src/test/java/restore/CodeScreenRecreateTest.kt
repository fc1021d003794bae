package restore

import android.widget.EditText
import android.widget.TextView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity

/**
 * The sign-in code screen recreated (a configuration change) while it waits for the code: it still names the number
 * that the code went to, which its saved state keeps and a new code is sent to.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the app's start sets up SDKs once per sandbox
@Config(instrumentedPackages = ["restore"])
class CodeScreenRecreateTest : AppFixture() {

    @Test
    fun theRecreatedCodeScreenKeepsThePhoneNumber() {
        startAsAPhone()
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup()
        waitFor { screen.get().findViewById<EditText>(R.id.phoneEditView) != null }
        screen.get().findViewById<EditText>(R.id.phoneEditView).setText("9001234567")
        idle()
        screen.get().findViewById<TextView>(R.id.getCodeButton).performClick()
        fun number() = screen.get().findViewById<TextView>(R.id.anotherPhoneNumberButton)?.text?.toString()
        waitFor { number()?.contains("900") == true }
        assertEquals(" +7 (900) 123-45-67 Another number", number())

        screen.recreate()
        waitFor { number()?.contains("900") == true }
        assertEquals("the recreated code screen", " +7 (900) 123-45-67 Another number", number())
    }
}
