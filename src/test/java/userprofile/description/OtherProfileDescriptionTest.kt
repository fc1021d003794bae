package userprofile.description

import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import backend.AppFixture
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** Another's profile, as the app's navigator opens it, shows the "About me" that they saved. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.description"])
class OtherProfileDescriptionTest : AppFixture() {

    @Test
    fun anothersProfileShowsTheirDescription() {
        backend.store.addOthersWithClips(backend.url)
        // Maria's "About me", as her edit page's save keeps it
        val maria = backend.store.customerFor("+79990000000", "phone")
        maria.addProperty("description", "I climb on weekends")
        ProfilePreferences(app).setCustomerId(signIn("+70000000076"))
        watchRouter()
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(maria.get("id").asString)
        idle()
        showLastScreen()
        waitFor { shown(host, "I climb on weekends") != null }
        assertNotNull("another's profile shows no description", shown(host, "I climb on weekends"))
    }
}
