/*
 * Starts an in-app review through the RuStore review SDK each time launch is called with a
 * fragment. It asks a review manager for review info and starts the review flow if that request
 * succeeds. The base launcher's notifyComplete is called on both success and failure, so the base
 * class learns that the attempt has ended either way.
 */
package app.review2

import androidx.fragment.app.Fragment
import dispatchers.DispatchersProvider
import app.rustore.ReviewManagerFactory
import ru.rustore.sdk.core.tasks.OnCompleteListener
import ru.rustore.sdk.review.model.ReviewInfo
import ru.meltenex.sunlight.app_rating_impl.presentation.inappreview.BaseInAppReviewLauncher

class RuStoreInAppReviewLauncher(
    dispatchersProvider: DispatchersProvider
) : BaseInAppReviewLauncher(
    dispatchersProvider = dispatchersProvider
) {

    private fun requestReview(fragment: Fragment) {
        // If the fragment has no activity, no manager is created and no listener is attached, so
        // notifyComplete is not reached on this path.
        fragment.activity?.let { activity ->
            ReviewManagerFactory.create(activity).also { manager ->
                manager.requestReviewFlow().addOnCompleteListener(
                    object : OnCompleteListener<ReviewInfo> {

                        override fun onSuccess(reviewInfo: ReviewInfo) {
                            manager.launchReviewFlow(reviewInfo)
                            // notifyComplete runs right after launchReviewFlow is called and does
                            // not wait for any result from that flow.
                            notifyComplete()
                        }

                        override fun onFailure(throwable: Throwable) {
                            // A failed info request skips the review but still ends the attempt.
                            notifyComplete()
                        }
                    }
                )
            }
        }
    }

    override fun launch(fragment: Fragment) {
        requestReview(fragment = fragment)
    }

}
