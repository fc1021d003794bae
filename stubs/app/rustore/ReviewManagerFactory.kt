// Stand-in for the RuStore SDK's review manager and its factory (store review service, not on Maven
// Central): there is no RuStore here, so a review request always fails and no review is shown.
package app.rustore

import android.content.Context
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo> = Task.failed(IllegalStateException("RuStore is not installed"))

    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task.failed(IllegalStateException("RuStore is not installed"))
}

object ReviewManagerFactory {
    fun create(context: Context): ReviewManager = ReviewManager()
}
