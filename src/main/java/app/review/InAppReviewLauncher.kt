/*
 * Starts the Google Play in-app review flow from a fragment's activity. launch hands off to
 * requestReview, which asks a fresh ReviewManager for a ReviewInfo asynchronously. The completion
 * listener launches the flow only on success, then calls notifyComplete in every case.
 */
package app.review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.BaseInAppReviewLauncher

class InAppReviewLauncher(dispatchersProvider: DispatchersProvider) :
    BaseInAppReviewLauncher(dispatchersProvider) {

    override fun launch(fragment: Fragment) {
        requestReview(fragment)
    }

    private fun requestReview(fragment: Fragment) {
        // Without an attached activity nothing is requested and notifyComplete is never called.
        fragment.activity?.let { activity ->
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()

            // The listener fires once the request finishes, whether it succeeded or failed.
            request.addOnCompleteListener{ task -> handleReviewTask(manager, activity, this, task)}
        }
    }

    private fun handleReviewTask(manager: ReviewManager, activity: FragmentActivity, inAppReviewLauncher: InAppReviewLauncher, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // task.result is read only on success, because a failed Task throws when its result is
            // read.
            manager.launchReviewFlow(activity, task.result)
        }
        // Completion is reported even when the review request failed.
        inAppReviewLauncher.notifyComplete()
    }
}
