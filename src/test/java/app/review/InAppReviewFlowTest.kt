package app.review

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Play's in-app review, as the app rating's `InAppReviewLauncher` launches it with the review that Play handed it:
 * the flow opens Play core's dialog screen, which a phone starts only as the manifest declares it (Robolectric's
 * check of started activities on, as a phone's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewFlowTest {

    @Test
    fun theLaunchedReviewFlowOpensPlayCoresDialogScreen() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(activity.application).checkActivities(true)
        // the review that Play's service answers with: its confirmation screen (here an empty one)
        val review = ReviewInfo.zzc(PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE), false)

        ReviewManagerFactory.create(activity).launchReviewFlow(activity, review)

        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
