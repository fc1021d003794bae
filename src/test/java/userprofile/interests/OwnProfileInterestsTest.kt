package userprofile.interests

import android.view.View
import backend.AppFixture
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The own profile shows the interests that the dating form saved. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.interests"])
class OwnProfileInterestsTest : AppFixture() {
    @Test
    fun theProfileShowsTheInterestsThatTheFormSaved() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000066")
        ProfilePreferences(app).setCustomerId(me)
        // the form's chips step saved, as v7/dating/form/save/ keeps it
        backend.store.customers.getValue(me).add("form_answers", com.google.gson.JsonParser.parseString("""{"interests": ["music", "books"]}"""))
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Music") != null && shown(main, "Books") != null }
        assertNotNull("the profile shows no interests", shown(main, "Music"))
        assertNotNull(shown(main, "Books"))
    }
}
