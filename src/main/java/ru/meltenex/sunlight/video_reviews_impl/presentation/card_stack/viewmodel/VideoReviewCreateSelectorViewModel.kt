package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.navigation.analytics.AnalyticsNavigator
import videorecord.AlviNexRecordLauncherData

/**
 * The choice of the create selector sheet: record a new video review, or upload one that was
 * picked; either goes on to the video recorder with the sheet's launcher data.
 */
class VideoReviewCreateSelectorViewModel(
    private val videoRecorderLauncher: AnalyticsNavigator,
) : ViewModel() {

    fun startRecording(recorderData: AlviNexRecordLauncherData) {
        videoRecorderLauncher.navigateToDetails(data = recorderData)
    }

    fun attachVideo(recorderData: AlviNexRecordLauncherData, videoUri: Uri) {
        videoRecorderLauncher.navigateToSection(data = recorderData.copy(videoUri = videoUri))
    }
}
