/*
 * Starts the verification activity under Robolectric against the backend fixture from
 * FeatureFixture and follows the slides screen from loading to sending a photo. Each test first
 * registers a feature container whose map builds a VerificationComponentHolder under the
 * RecordingContract key, over services made from a Retrofit client. The default client has no
 * signed-in session and ends in the error state, while backend.signedIn gives slides from the
 * fixture's store. The tests wait for a view or a page count before checking, because loading
 * finishes after setup() returns.
 */
package app.verification

import host.waitFor
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.contract3.RecordingContract
import app.di.registry.FeatureRegistry
import app.network.json.GsonFactory
import app.urls.di.DaggerUrlsComponent
import app.verification.di.VerificationComponentHolder
import backend.signedIn
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.extensions.getFile
import ru.meltenex.sunlight.extensions.getPicturesDirectory
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.verification_impl.R
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationContainerActivity
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationParentFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationSuccessFragment
import com.google.gson.JsonParser
import server.ServerEnvironments
import host.holder
import host.navigation
import backend.FeatureFixture
import host.features
import host.services

/** The verification screens, with the component that the feature factory's holder builds for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationScreenTest : FeatureFixture() {
    /**
     * The default client is made through the app's own network module: default Gson, a fresh
     * OkHttp builder and the urls config for ServerEnvironments, with no signed-in customer.
     */
    private fun register(
        client: Retrofit = NetworkCoreModule().provideCoroutinesRetrofit(
            GsonFactory().createDefaultGson(), OkHttpClient.Builder(), DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig(),
        ),
    ) {
        // FeatureFactory.provideVerification, keyed as the features' map keys it
        FeatureRegistry.setFeatureContainer(features(services(context, client, navigation())) {
            mapOf(RecordingContract::class.java to VerificationComponentHolder(it))
        })
    }

    @Test
    fun theVerificationActivityOpensTheSlidesScreenAndOffersARetryWhenTheSlidesDoNotLoad() {
        register()
        val activity = Robolectric.buildActivity(VerificationContainerActivity::class.java).setup().get()
        // setup() returns before the slides request ends, so the test waits until the error view
        // exists.
        waitFor { activity.findViewById<View>(R.id.error_view) != null }

        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(screen is VerificationParentFragment)
        val view = screen!!.requireView()
        // The pager gets its adapter even though the slides failed to load, and the progress view
        // is gone once the error shows.
        assertNotNull(view.findViewById<ViewPager2>(R.id.viewPagerVerification).adapter)
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressView).visibility)
        val error = view.findViewById<View>(R.id.error_view)
        assertEquals(context.getString(R.string.error_play_share__default_error_text), error.findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun aSignedInCustomerSeesTheExampleSlideThatTheBackendHolds() {
        register(backend.signedIn(context, "+70000000001"))
        val activity = Robolectric.buildActivity(VerificationContainerActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView?>(R.id.titleText)?.text?.isNotEmpty() == true }

        assertEquals("Verify your profile", activity.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("Take a photo", activity.findViewById<TextView>(R.id.photoButton).text.toString())
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerVerification)
        // The backend's slides for a signed-in customer make two pages.
        assertEquals(2, pager.adapter!!.itemCount)
    }

    @Test
    fun thePhotoSentFromTheComparingSlideReachesTheBackendAndOpensTheFinishedScreen() {
        register(backend.signedIn(context, "+70000000001"))
        val activity = Robolectric.buildActivity(VerificationContainerActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerVerification)
        waitFor { pager.adapter?.itemCount == 2 }
        pager.currentItem = 1
        // The next button exists only once page 1's view is built, so the test waits for it after
        // moving the pager.
        waitFor { activity.findViewById<View?>(R.id.nextButton) != null }
        // the picture that the camera wrote
        getFile(context.getPicturesDirectory(), "verification_photo.jpg").outputStream().use {
            // A 4 by 4 bitmap compressed as JPEG at quality 90 gives a small real image; use
            // closes the stream, so the file is complete before the tap.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        activity.findViewById<View>(R.id.nextButton).performClick()
        // buttonClose appears once the finished screen opens, after the send has gone through.
        waitFor { activity.findViewById<View?>(R.id.buttonClose) != null }

        // single() checks that exactly one verification reached the store; its gesture must be
        // thumbs_up and its photo must not be empty.
        val sent = backend.store.verifications.values.single()
        assertEquals("thumbs_up", sent.gesture)
        assertTrue(sent.photo.isNotEmpty())
        assertEquals("The photo is sent", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun aSuccessSlideThatTheBackendSendsShowsItsTextAndCloseButton() {
        register(backend.signedIn(context, "+70000000001"))
        // Added before the activity starts, so the slides request returns it as a third page.
        backend.store.verificationSlides.add(JsonParser.parseString(
            """{"type":"success","data":{"example_icon":{"file":""},"title":"Verified","description":"Your profile is verified",
               "close_button":{"view_title":"Done"}}}"""))
        val activity = Robolectric.buildActivity(VerificationContainerActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerVerification)
        waitFor { pager.adapter?.itemCount == 3 }
        // the success page: its layout's bottom button and the toolbar's cross share the id closeButton
        pager.currentItem = 2
        val parent = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // The success page lives in the parent screen's child fragment manager, and the wait lasts
        // until it has a view to search.
        waitFor { parent.childFragmentManager.fragments.any { it is VerificationSuccessFragment && it.view != null } }

        val page = parent.childFragmentManager.fragments.filterIsInstance<VerificationSuccessFragment>().single().requireView()
        assertEquals("Verified", page.findViewById<TextView>(R.id.titleText).text.toString())
        // Searching from the page's view rather than the activity's finds the page's own button.
        assertEquals("Done", page.findViewById<TextView>(R.id.closeButton).text.toString())
    }
}
