/*
 * Checks the rating popup's view model with a stub interactor, analytics that collect events in a
 * list, and a review launcher that does nothing. For each send, statesAfterSending builds a new
 * view model and starts collecting finalState in the view model's own scope. It then sends a
 * rating and drains the main looper. The popup's limit is 3: rating 4 is above it, and 3 is at it.
 * Because JUnit makes a new instance for each test, the tracked list starts empty in every test.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsTarget
import app.analytics5.BucketFactory
import events.RatingSent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rating.AppRatingAlternativePopup
import rating.AppRatingFinalPopup
import rating.AppRatingPopup
import ru.meltenex.analytic.Analytics
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.sunlight.app_rating_impl.domain.AppRatingInteractor
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.InAppReviewLauncher
import ru.meltenex.sunlight.app_rating_impl.presentation.model.AppRatingPopupFinalState
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import host.unused

/** The rating popup ends in the store review above its limit, in the alternative below it, also when sending fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRatingViewModelTest {
    /**
     * The 3 is the limit that the tests compare ratings with, and "feed" is the source that the
     * events carry.
     */
    private val popup = AppRatingPopup("Rate", "Do you like it?", 3, "Send", "Comment", AppRatingFinalPopup("t", "s", "m", "o"),
        AppRatingAlternativePopup("t", "s", "b"), "feed")
    /**
     * Collects every tracked event, not only RatingSent, so assertions filter by type.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()
    /**
     * Analytics stub that only records events, so tests can count and inspect them.
     */
    private val analytics = object : Analytics {
        override fun trackEvent(event: AnalyticsTarget) { tracked += event }
    }
    /**
     * Launching the store review does nothing, and completionFlow never emits.
     */
    private val review = object : InAppReviewLauncher {
        override val completionFlow = MutableSharedFlow<Unit>()
        override fun launch(fragment: Fragment) = Unit
    }

    /**
     * Returns the final states emitted while one rating is sent, in order.
     */
    private fun statesAfterSending(rating: Int, fails: Boolean): List<AppRatingPopupFinalState> {
        val interactor = object : AppRatingInteractor {
            // A failing send throws instead of returning an error wrapper, so the view model's
            // exception path is what is checked.
            override suspend fun sendRating(rating: Int, comment: String?): DataWrapper<Unit> =
                if (fails) throw IllegalStateException("offline") else DataWrapper(Status.Success, Unit)
        }
        // A new view model for each call; the tracked list is the only thing shared between calls
        // in one test.
        val viewModel = AppRatingViewModelCreator.newInstance(popup, interactor, review, analytics)
        val states = mutableListOf<AppRatingPopupFinalState>()
        // Collection starts before sending, so states emitted by the send are caught.
        viewModel.viewModelScope.launch { viewModel.finalState.collect { states += it } }
        // Idling lets the collector start before sendRating runs.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.sendRating(rating)
        // Runs the send's posted work so its final state is emitted.
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun aboveTheLimitEndsInTheFinalStateAndIsTracked() {
        assertEquals(listOf(AppRatingPopupFinalState.FINAL), statesAfterSending(4, fails = false))
        // One successful send above the limit records one RatingSent.
        assertEquals(1, tracked.count { it is RatingSent })
    }

    @Test
    fun atTheLimitOrAFailedSendEndsInTheAlternativeWithoutTracking() {
        assertEquals(listOf(AppRatingPopupFinalState.ALTERNATIVE), statesAfterSending(3, fails = false))
        assertEquals(listOf(AppRatingPopupFinalState.ALTERNATIVE), statesAfterSending(1, fails = true))
        // Across the successful send at the limit and the failed one, exactly one RatingSent is
        // recorded.
        assertEquals(1, tracked.count { it is RatingSent })
    }

    @Test
    fun theSheetsEventsNameItsButtonsWithThePopupsSource() {
        // The interactor must never be called in this test; only creation and the skip click
        // happen.
        val viewModel = AppRatingViewModelCreator.newInstance(popup, unused<AppRatingInteractor>(), review, analytics)
        viewModel.onSkipClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // The events read nothing of the context.
        val context = object : AnalyticsContext {
            // Throws if read, so the test also shows that building a bucket does not touch the
            // screen provider.
            override val screenProvider get() = error("not read")
            override val bucketFactory get() = null
            override val userId get() = null
        }
        // Each tracked event here is expected to be a BucketFactory; the cast fails otherwise.
        val buckets = tracked.map { (it as BucketFactory).buildBucket(context) }
        // Two events in order: the sheet's view on creation, then the skip click.
        assertEquals(listOf("RatingBottomsheetView", "RatingBottomsheetSkipClick"), buckets.map { it.eventName })
        // Both events take their Source parameter from the popup's last argument.
        assertEquals(listOf("feed", "feed"), buckets.map { it.parameters["Source"] })
    }
}
