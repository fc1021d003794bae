package userprofile

import android.view.View
import app.di.registry.FeatureRegistry
import app.profile.binding.MyVideosBinding
import app.profile.navigation.UserProfileNavigator
import app.resources18.ViewIds
import backend.AppFixture
import backend.BackendServer
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences
import video.ItemPlaceholder

/**
 * Another's profile, as the app's navigator opens it (the Play card's author): it shows their profile picture, the
 * "About me" that they saved and, after a match, its chat button; its videos block lists that user's clips; when their
 * previews fail, the block's error row offers "Repeat".
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.othervideos"])
class OtherProfileVideosTest : AppFixture() {

    private fun open(phone: String) {
        val id = backend.store.customerFor(phone, "phone").get("id").asString
        FeatureRegistry.getFeatureLauncher(UserProfileNavigator::class.java).openProfile(id)
        idle()
        showLastScreen()
    }

    @Test
    fun anothersVideosBlockListsTheirClips() {
        backend.store.addOthersWithClips(backend.url)
        // Maria's profile picture, as her avatar upload keeps it, and her "About me", as her edit page's save keeps it
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        backend.store.avatars[maria] = java.io.File("src/main/res/drawable/ic_back.png").readBytes()
        backend.store.customers.getValue(maria).addProperty("avatar", "${backend.url}avatars/$maria/")
        backend.store.customers.getValue(maria).addProperty("description", "I climb on weekends")
        val me = signIn("+70000000074")
        // a match: each likes the other
        backend.store.sympathies.getOrPut(me) { mutableSetOf() } += maria
        backend.store.sympathies.getOrPut(maria) { mutableSetOf() } += me
        ProfilePreferences(app).setCustomerId(me)
        watchRouter()
        open("+79990000000")
        // The photo, faded in over the page's placeholder (the last layer); shown lays the page out, as a phone's screen does.
        fun photo() = host.findViewById<android.widget.ImageView>(ViewIds.image_view_photo_avatar)?.drawable
            ?.let { (it as? android.graphics.drawable.LayerDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it }
        waitFor { shown(host, "Videos") != null && photo() is android.graphics.drawable.BitmapDrawable && shown(host, "I climb on weekends") != null }
        assertEquals("another's profile shows no picture", 1, backend.calls.count { it == "GET /avatars/$maria" })
        assertTrue(photo() is android.graphics.drawable.BitmapDrawable)
        assertNotNull("another's profile shows no description", shown(host, "I climb on weekends"))
        // the match's chat button (the profile's sympathy with its button)
        waitFor { shown(host, "Write a message") != null }
        assertEquals("Write a message", shown(host, "Write a message")?.text?.toString())
        val title = shown(host, "Videos")
        assertNotNull("another's profile shows no videos block", title)
        val block = MyVideosBinding.bind(title!!.parent as View)
        @Suppress("UNCHECKED_CAST")
        val clips = (block.videosList.adapter as AsyncListDifferDelegationAdapter<ItemPlaceholder>).items
        assertEquals(listOf("1"), clips.filterIsInstance<ItemPlaceholder.VideoItem>().map { it.userVideo.id })

        backend.routeFirst("GET", "v8/customers/blogger/video-reviews/{id}/own/previews/") { throw BackendServer.Refused(403, "refused") }
        open("+79990000001")
        waitFor { shown(host, "Repeat") != null }
        assertNotNull("the error row has no word", shown(host, "Repeat"))
    }
}
