package userprofile.match

import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** Another's profile after a match offers the chat button (the profile's sympathy with its button). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.match"])
class ProfileMatchChatButtonTest : AppFixture() {

    @Test
    fun aMatchsProfileOffersItsChatButton() {
        backend.store.addOthersWithClips(backend.url)
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        val me = signIn("+70000000075")
        // a match: each likes the other
        backend.store.sympathies.getOrPut(me) { mutableSetOf() } += maria
        backend.store.sympathies.getOrPut(maria) { mutableSetOf() } += me
        ProfilePreferences(app).setCustomerId(me)
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria)
        idle()
        showLastScreen()
        waitFor { shown(host, "Maria") != null && shown(host, "Write a message") != null }
        assertEquals("Write a message", shown(host, "Write a message")?.text?.toString())
    }
}
