package auth.onboarding

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import java.time.Duration

/**
 * The sign-in code screen left for another number ("Another number", a new code): the new code's screen counts down
 * from its own code, not from the first one's (the code screens share one countdown while the first stays on the stack).
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the app's start sets up SDKs once per sandbox
@Config(instrumentedPackages = ["auth.onboarding.another"])
class CodeScreenAnotherNumberTest : AppFixture() {

    @Test
    fun theCodeScreenOfAnotherNumberCountsFromItsOwnCode() {
        startAsAPhone()
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app)).setup().get()
        fun number() = screen.findViewById<TextView>(R.id.anotherPhoneNumberButton)?.text?.toString()
        fun askForACode(phone: String) {
            waitFor { screen.findViewById<EditText>(R.id.phoneEditView)?.isShown == true }
            screen.findViewById<EditText>(R.id.phoneEditView).setText(phone)
            idle()
            screen.findViewById<TextView>(R.id.getCodeButton).performClick()
        }
        askForACode("9001234567")
        waitFor { number()?.contains("123-45-67") == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val another = screen.findViewById<TextView>(R.id.anotherPhoneNumberButton)
        (another.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(another) }
        askForACode("9001234568")
        waitFor { number()?.contains("123-45-68") == true }

        // 45 s after the second code: the first code's 60 s are over, the second's are not
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        assertEquals("a new code is offered 45 s after the last one", View.GONE,
            screen.findViewById<View>(R.id.getNewCodeButton).visibility)
        val timer = screen.findViewById<TextView>(R.id.timerText)
        assertEquals(View.VISIBLE, timer.visibility)
        assertTrue("the countdown reads ${timer.text}", timer.text.startsWith("0:1"))
    }
}
