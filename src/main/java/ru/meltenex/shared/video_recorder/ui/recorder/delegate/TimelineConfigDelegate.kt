/*
 * Holds the recording length in milliseconds and posts it to the timeline as a new config each
 * time a length is set.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView

class TimelineConfigDelegate(
    dispatchersProvider: DispatchersProvider,
    private val mutableTimelineConfigLive: MutableLiveData<VideoRecorderTimelineView.Config>
) : BaseViewModelDelegate(dispatchersProvider), SwitchLengthDelegate {

    /**
     * Starts at 15000; setDuration overwrites it without posting.
     */
    private var durationMillis = 15 * 1_000 // 15 seconds by default

    override fun getRecordingLength(): Int = durationMillis

    override fun setRecordingLength(seconds: Int?) {
        // A null keeps the current length yet still reposts it; 20 seconds becomes 20000.
        seconds?.let { setDuration(seconds * 1_000) }
        mutableTimelineConfigLive.postValue(VideoRecorderTimelineView.Config(getRecordingLength()))
    }

    fun setDuration(millis: Int) {
        durationMillis = millis
    }
}
