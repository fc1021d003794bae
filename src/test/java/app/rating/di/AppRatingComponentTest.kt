/*
 * Drives the app rating popup through the component that an AppRatingComponentProvider builds over
 * a signed-in client, registered in FeatureRegistry before any screen asks for it. The first test
 * shows AppRatingBottomSheet, taps a star, and opens the comment activity that the sheet starts
 * for a result. It then hands that result back to the host activity by hand, since Robolectric
 * does not deliver results between activities on its own; the backend then holds the rating. The
 * second test shows that AppRatingPresenter consults AppRatingPreferences.isAppRated before adding
 * the sheet.
 */
package app.rating.di

import host.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di.registry.FeatureRegistry
import app.navigation2.CoreNavigationApi
import app.rating2.AppRatingPresenter
import app.rating3.AppRatingPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rating.AppRatingAlternativePopup
import rating.AppRatingFinalPopup
import rating.AppRatingPopup
import res.R
import retrofit2.Retrofit
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingBottomSheet
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingEnterCommentActivity
import backend.FeatureFixture
import host.features
import host.services
import host.unused

/** The rating popup, with the component that the feature factory builds for it: a low rating with a comment reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingComponentTest : FeatureFixture() {
    /**
     * The title "Rate us" is checked on the sheet, and "Tell us more" as the comment field's hint;
     * the other texts are not asserted here.
     */
    private val popup = AppRatingPopup("Rate us", "Do you like the app?", 3, "Rate", "Tell us more",
        AppRatingFinalPopup("Thanks", "Rate us in the store", "To the store", "Later"), AppRatingAlternativePopup("Thanks", "We'll do better", "Close"), "feed")

    // The rating popup does not navigate.
    private fun containerOf(client: Retrofit) = features(services(context, client, unused<CoreNavigationApi>())) {
        // The container holds a single feature, AppRatingComponent.
        mapOf(AppRatingComponent::class.java to AppRatingComponentProvider(it))
    }

    @Test
    fun aLowRatingWithACommentTypedOnTheCommentScreenReachesTheServer() {
        FeatureRegistry.setFeatureContainer(containerOf(signedIn("+70000000001")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AppRatingBottomSheet.show(activity.supportFragmentManager, popup)
        // Idling runs the fragment transaction, so the sheet's view exists when it is looked up by
        // its tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("AppRatingBottomSheet")!!.requireView()
        assertEquals("Rate us", sheet.findViewById<TextView>(R.id.text_view_title).text.toString())
        // Of rating_bar's children only the ImageViews are kept, so index 2 is the third image;
        // clicking it gives the 3 stars asserted at the end.
        val stars = sheet.findViewById<ViewGroup>(R.id.rating_bar)
        (0 until stars.childCount).map { stars.getChildAt(it) }.filterIsInstance<ImageView>()[2].performClick()
        ShadowLooper.idleMainLooper()
        // Once a rating is chosen, the main button is enabled.
        assertEquals(true, sheet.findViewById<Button>(R.id.button_main).isEnabled)

        sheet.findViewById<View>(R.id.text_view_comment).performClick()
        ShadowLooper.idleMainLooper()
        // The comment screen is started for a result, so it is read from the started-for-result
        // record rather than as a plain start.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppRatingEnterCommentActivity::class.java.name, started.intent.component!!.className)
        // The comment activity is built from the very intent the sheet sent, which the hint check
        // relies on.
        val comments = Robolectric.buildActivity(AppRatingEnterCommentActivity::class.java, started.intent).setup().get()
        assertEquals("Tell us more", comments.findViewById<EditText>(R.id.edit_text_app_rating_comment).hint.toString())
        comments.findViewById<EditText>(R.id.edit_text_app_rating_comment).setText("too slow")
        comments.findViewById<View>(R.id.button_app_rating_send_comment).performClick()
        val result = shadowOf(comments)
        // The comment screen's result code and data are delivered to the host by hand, after which
        // the rating reaches the server.
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitFor { backend.store.ratings.isNotEmpty() }

        assertEquals(listOf(3 to "too slow"), backend.store.ratings.map { it.stars to it.comment })
    }

    @Test
    fun theNavigatorShowsTheSheetOnlyWhileTheAppIsNotRated() {
        FeatureRegistry.setFeatureContainer(containerOf(signedIn("+70000000002")))
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        // The preferences are built on the application context, so each new AppRatingPresenter
        // sees the value just set.
        val preferences = AppRatingPreferences(context)

        preferences.isAppRated = true
        AppRatingPresenter(preferences).showSheet(fragments, popup)
        ShadowLooper.idleMainLooper()
        // When the app is already rated, no sheet is added.
        assertNull(fragments.findFragmentByTag("AppRatingBottomSheet"))

        preferences.isAppRated = false
        AppRatingPresenter(preferences).showSheet(fragments, popup)
        ShadowLooper.idleMainLooper()
        // When the app is not rated, the sheet is added and its view is created.
        assertNotNull(fragments.findFragmentByTag("AppRatingBottomSheet")!!.view)
    }
}
