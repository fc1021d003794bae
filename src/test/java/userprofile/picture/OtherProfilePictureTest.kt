package userprofile.picture

import app.di.registry.FeatureRegistry
import app.profile.navigation.UserProfileNavigator
import app.resources18.ViewIds
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** Another's profile, as the app's navigator opens it, shows their profile picture. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.picture"])
class OtherProfilePictureTest : AppFixture() {

    private fun open(phone: String) {
        val id = backend.store.customerFor(phone, "phone").get("id").asString
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(id)
        idle()
        showLastScreen()
    }

    @Test
    fun anothersProfileShowsTheirPicture() {
        backend.store.addOthersWithClips(backend.url)
        // Maria's profile picture, as her avatar upload keeps it
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        backend.store.avatars[maria] = java.io.File("src/main/res/drawable/ic_back.png").readBytes()
        backend.store.customers.getValue(maria).addProperty("avatar", "${backend.url}avatars/$maria/")
        ProfilePreferences(app).setCustomerId(signIn("+70000000075"))
        watchRouter()
        open("+79990000000")
        // The photo, faded in over the page's placeholder (the last layer); shown lays the page out, as a phone's screen does.
        fun photo() = host.findViewById<android.widget.ImageView>(ViewIds.image_view_photo_avatar)?.drawable
            ?.let { (it as? android.graphics.drawable.LayerDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it }
        waitFor { shown(host, "Videos") != null && photo() is android.graphics.drawable.BitmapDrawable }
        assertEquals("another's profile shows no picture", 1, backend.calls.count { it == "GET /avatars/$maria" })
        assertTrue(photo() is android.graphics.drawable.BitmapDrawable)
    }
}
