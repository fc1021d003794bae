/*
 * Holds the review data for the validation screen. When the player screen posts a
 * ValidateVideoReviewData under its result key, that data replaces the stored value. On publish,
 * the current data is sent back under a separate key and the screen exits. Updates only arrive
 * after subscribePlayerResult has been called.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.router.DefaultsHolder
import app.review.model.ValidateVideoReviewData

class ValidateVideoReviewViewModel(
    initValidateVideoReviewData: ValidateVideoReviewData,
    private val router: DefaultsHolder
) : ViewModel() {

    var validateVideoReviewData: ValidateVideoReviewData = initValidateVideoReviewData
        private set

    fun publishValidateResult() {
        router.sendResult(VALIDATE_VIDEO_REVIEW_RESULT, validateVideoReviewData)
        router.exit()
    }

    fun subscribePlayerResult() {
        router.setResultListener(VALIDATE_VIDEO_REVIEW_PLAYER_RESULT) {
            // Results of any other type are ignored, and the previous data is kept.
            if (it is ValidateVideoReviewData) {
                validateVideoReviewData = it
            }
        }
    }

    interface ViewModelFactory {
        fun createViewModel(validateVideoReviewData: ValidateVideoReviewData): ValidateVideoReviewViewModel
    }

    private companion object {
        const val VALIDATE_VIDEO_REVIEW_RESULT = "VALIDATE_VIDEO_REVIEW_RESULT"
        const val VALIDATE_VIDEO_REVIEW_PLAYER_RESULT = "VALIDATE_VIDEO_REVIEW_PLAYER_RESULT"
    }

}
