/*
 * Opens the system share chooser with a review's share text and has the system broadcast the
 * review model back once a target is picked.
 */
package app.share

import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.Fragment
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel

fun Fragment.shareReview(reviewModel: VideoReviewUiModel) {
    // Returns without sharing when the model has no share data.
    val share = reviewModel.share ?: return
    val shareIntent = Intent()
        .setAction(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, share.text)
        .setType("text/plain")

    // Broadcast sent back once the user picks a target in the chooser
    val intent = Intent("ru.meltenex.SHARE_VIDEO").apply {
        putExtra("EXTRA_REVIEW_MODEL", reviewModel)
    }
    // Fixed request code 100 plus FLAG_UPDATE_CURRENT means repeat shares reuse one PendingIntent
    // and replace its review extra.
    val callback = PendingIntent.getBroadcast(
        requireContext(),
        100,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val startIntent = Intent.createChooser(shareIntent, null, callback.intentSender)
    startActivity(startIntent)
}
