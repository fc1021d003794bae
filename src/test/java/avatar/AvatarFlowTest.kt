/*
 * Drives the avatar screens through a feature container built on each test's own backend, then
 * checks what the backend stored. The picture test opens the container activity with an edit-image
 * request and saves. The video tests open it with a video request bounded to 3–15 s, wait for
 * gallery rows by their duration labels, pick one, and save or read the failure screen. The last
 * test calls the APIs directly to check that one customer's video avatar is unaffected by another
 * customer's delete and re-upload. Every UI step polls the main looper with the clock advancing,
 * because loads run on background dispatchers.
 */
package avatar

import host.waitFor
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.database.MatrixCursor
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.contract2.ServiceContract
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.di10.PrefsComponents
import app.resources12.ViewIds
import avatar.feature.AvatarComponentBuilder
import avatar.navigation.AvatarFlowNavigator
import backend.customerId
import backend.signedIn
import app.network.api.BloggerProfileApi
import app.result.Result2
import cyranex.CyraNexApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profile.ImagePickRequest
import retrofit2.Retrofit
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity
import ru.meltenex.sunlight.extensions.ContextUtils
import start.Clip
import start.Gallery
import video.VideoBootstrap
import host.holder
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.shownColour

/**
 * The avatar flows as the feature factory builds them: a picked picture is uploaded with its round crop
 * and becomes the profile's avatar; the video gallery lists the device's videos with their lengths, and a
 * picked video that is too short opens the conditions it fails, one that fits is cut and sent as the video avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarFlowTest : FeatureFixture() {
    /**
     * The default client is signed in as a fixed phone number, which me() and the tests later use
     * to look up the same customer record in the backend store.
     */
    private fun container(client: Retrofit = backend.signedIn(context, "+70000000004")) = features(services(context, client, navigation(), analytics(),
        PreferencesProvider::class.java to holder(PrefsComponents.builder().create(context)),
    )) {
        // Only the avatar feature's ServiceContract is registered, built over the services map
        // above.
        mapOf(ServiceContract::class.java to AvatarComponentBuilder(it))
    }

    /** The device's media store with one video of 75 s. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same single row, id 7 with a duration of 75 000 ms, which the
         * gallery labels "1:15".
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION)).apply { addRow(arrayOf<Any>(7L, 75_000L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aCroppedPictureBecomesTheProfileAvatar() {
        FeatureRegistry.setFeatureContainer(container())
        // single fails if the phone matches no customer or more than one.
        val me = backend.store.customers.values.single { it.get("phone")?.asString == "+70000000004" }
        // A real PNG from the app's resources is copied into the cache, so the upload has
        // decodable image bytes.
        val picture = File(context.cacheDir, "picked.png").apply { writeBytes(File("src/main/res/drawable/ic_back.png").readBytes()) }

        // The final argument, 5, is passed through unchanged; c turns the navigation target into
        // an intent for this context.
        val intent = AvatarFlowNavigator.createBloggerScreen(me.get("id").asString, ImagePickRequest.EditAvatarImage(picture.path), 5).c(context)
        val controller = Robolectric.buildActivity(UserProfileAvatarContainerActivity::class.java, intent).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(ViewIds.save_photo_bottom_button).performClick()
        // Saving uploads over the network, so the test polls with the clock advancing until the
        // activity finishes itself.
        waitFor(advanceClock = true) { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The app sends the picture re-encoded as JPEG.
        assertTrue(backend.store.avatars.getValue(me.get("id").asString).isNotEmpty())
        // The avatar URL must point at this customer's avatar path with a version query.
        assertTrue(me.get("avatar").asString.contains("avatars/${me.get("id").asString}/?v="))
        // A positive radius shows that the round crop was sent with the upload.
        assertTrue(me.getAsJsonObject("avatar_crop").get("radius").asInt > 0)
    }

    @Test
    fun pickedVideoTooShortOpensTheConditionsItFails() {
        // The provider is registered under the media store authority, so the gallery's video query
        // reaches Videos.
        Robolectric.buildContentProvider(Videos::class.java).create(MediaStore.AUTHORITY)
        val activity = videoGallery()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // Polling waits until the gallery has loaded and shown the video's duration label.
        waitFor(advanceClock = true) { "1:15" in texts(root) }

        // The click goes to the label's parent, the row that handles taps.
        findText(root, "1:15")!!.let { (it.parent as View).performClick() }
        // 75 s is outside the request's 3–15 s bounds, so picking the video opens the failure
        // screen.
        waitFor(advanceClock = true) { "Upload video failure length" in texts(root) }

        assertTrue(texts(root).containsAll(listOf("Something went wrong", "Upload video failure length", "Upload video failure size")))
        // Only one fragment is attached to the activity's manager once the failure is shown.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    @Config(shadows = [Clip::class, Gallery.Thumbnails::class, Clip.Screen::class])
    fun aPickedVideoIsCutAndSentAsTheVideoAvatar() {
        // The Clip and Gallery helpers are prepared before the gallery opens, because the gallery
        // reads them on load.
        Clip.decoder()
        Gallery.addVideos(context, "steps/files/frames.mp4")
        val activity = videoGallery()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        waitFor(advanceClock = true) { "0:10" in texts(root) }
        val row = findText(root, "0:10")!!.parent as ViewGroup
        // A drawable in the row's preview shows that a thumbnail was loaded for the video.
        assertTrue(row.findViewById<ImageView>(res.R.id.preview).drawable != null)

        row.performClick()
        val save = { activity.findViewById<View?>(res.R.id.save_avatar_button) }
        // Save is enabled once the player has rendered its first frame and the crop has its bounds.
        waitFor(advanceClock = true) { save()?.isEnabled == true }
        save()!!.performClick()
        waitFor(advanceClock = true) { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The cut holds the samples between the bounds: all ten of the clip's, the muxer's bytes as they come.
        assertEquals(10 * 8, backend.store.videoAvatars.values.single().size)
        // A positive requested crop width shows that the crop bounds were sent with the video.
        assertTrue(me().getAsJsonObject("video_avatar_crop").get("requested_crop_width").asInt > 0)
    }

    @Test
    @Config(shadows = [Clip::class, Clip.Extractor::class, Gallery.Thumbnails::class, Clip.Screen::class])
    fun theCutEndsAtTheRightHandle() {
        Clip.decoder()
        Gallery.addVideos(context, "steps/files/frames.mp4")
        val activity = videoGallery()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        waitFor(advanceClock = true) { "0:10" in texts(root) }
        (findText(root, "0:10")!!.parent as View).performClick()
        val save = { activity.findViewById<View?>(res.R.id.save_avatar_button) }
        waitFor(advanceClock = true) { save()?.isEnabled == true }

        // A finger drags the right handle (10 dp wide, as the sliders view measures it) from the timeline's end to its middle:
        // 0:00-0:05 of the 10 s clip, the strip unscrolled.
        val sliders = activity.findViewById<View>(res.R.id.timeline_sliders_view)
        // The handle width is measured in system pixels, as the sliders view measures it, so these
        // positions land on the handles.
        val handle = ContextUtils.dpToPixelsSystem(10)
        // width is the timeline between the two handles.
        val width = sliders.width - 2 * handle
        val y = sliders.height / 2f
        val now = android.os.SystemClock.uptimeMillis()
        // For example, with a 1000 px view and 30 px handles, width is 940 and middle is 30 + 15 +
        // 470 = 515. The touch goes down at 985, the right handle's centre, and moves to 515.
        val middle = handle + handle / 2 + width / 2f
        // The enabled colour is captured first, so the drag can be compared against it.
        val enabled = shownColour(save()!!)
        listOf(MotionEvent.ACTION_DOWN to middle + width / 2f, MotionEvent.ACTION_MOVE to middle, MotionEvent.ACTION_UP to middle).forEach { (action, x) ->
            sliders.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
            // while the handle is held Save is disabled, and looks so
            if (action == MotionEvent.ACTION_MOVE) {
                assertFalse(save()!!.isEnabled)
                assertNotEquals("Save looks the same disabled and enabled", enabled, shownColour(save()!!))
            }
        }
        // After the finger lifts, Save turns enabled again once the cut is set.
        waitFor(advanceClock = true) { save()?.isEnabled == true }
        save()!!.performClick()
        waitFor(advanceClock = true) { activity.isFinishing }

        // The samples that start within 0-5 s (at 0, 1, ... 4 s), 8 bytes each; the one at 5 s starts after the cut.
        assertEquals("the cut's bytes", 5 * 8, backend.store.videoAvatars.values.single().size)
    }

    @Test
    fun aNewVideoAvatarAfterADeletedOneLeavesAnothersAsItWas() = runBlocking {
        // The part's body is the given text, so the stored video can later be read back and
        // compared as that text.
        fun video(text: String) = MultipartBody.Part.createFormData("source_video", "avatar.mp4", text.toRequestBody("video/mp4".toMediaType()))
        val me = backend.signedIn(context, "+70000000004")
        val other = backend.signedIn(context, "+70000000005")
        val (myId, otherId) = me.customerId() to other.customerId()
        // Both uploads use the same crop, 0, 0, 8, 8.
        me.create(CyraNexApi::class.java).createCyraNex(myId, video("mine"), 0, 0, 8, 8)
        other.create(CyraNexApi::class.java).createCyraNex(otherId, video("hers"), 0, 0, 8, 8)
        // The delete comes between the two uploads by the same customer.
        me.create(BloggerProfileApi::class.java).deleteCyraNex(myId)
        me.create(CyraNexApi::class.java).createCyraNex(myId, video("my new one"), 0, 0, 8, 8)

        // The other customer's edit page still plays her own video.
        val page = (other.create(BloggerProfileApi::class.java).getBloggerEditInfo(otherId) as Result2.Success).value.content!!
        // The video URL is fetched from the backend, and its body must still be the other
        // customer's own upload.
        assertEquals("hers", java.net.URL(page.avatars.video!!.url).readText())
    }

    private fun me() = backend.store.customers.values.single { it.get("phone")?.asString == "+70000000004" }

    private fun videoGallery(): UserProfileAvatarContainerActivity {
        FeatureRegistry.setFeatureContainer(container())
        // Videos shorter than 3 s or longer than 15 s fail the request's conditions; the square
        // aspect ratio sets the crop's shape.
        val request = ImagePickRequest.EditVideoBootstrap(VideoBootstrap(minDurationMs = 3_000, maxDurationMs = 15_000, aspectRatio = 1f))
        val intent = AvatarFlowNavigator.createBloggerScreen(me().get("id").asString, request, 5).c(context)
        return Robolectric.buildActivity(UserProfileAvatarContainerActivity::class.java, intent).setup().get()
    }

    /**
     * Texts are collected depth-first, keeping only visible, non-blank ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView found depth-first whose text equals the given text exactly,
     * visible or not.
     */
    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
