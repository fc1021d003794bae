package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel

/**
 * Receives the broadcast that the share chooser sends back once a target is picked
 * (`app.share.shareReview`) and hands the shared review on; an intent without one is ignored.
 */
class SharingBroadcastReceiver(
    private val onReviewShared: (VideoReviewUiModel) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val review = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("EXTRA_REVIEW_MODEL", VideoReviewUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<VideoReviewUiModel>("EXTRA_REVIEW_MODEL")
        }
        review?.let(onReviewShared)
    }
}
