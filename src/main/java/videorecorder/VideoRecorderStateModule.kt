/*
 * Creates the recorder's mutable holders: LiveData for visibility, state and timeline config, a
 * single-event channel for effects, and a Boolean shared flow. Each call returns a fresh, empty
 * holder.
 */
package videorecorder

import androidx.lifecycle.MutableLiveData
import app.mvvm.livedata.SingleEventLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView

object VideoRecorderStateModule {

    fun provideVisibilityLive(): MutableLiveData<Boolean> = MutableLiveData()

    fun provideEventChannel() = SingleEventLiveData<RecorderEffect>()

    /**
     * Returns the same object upcast, so readers cannot emit yet see every value emitted on the
     * mutable flow.
     */
    fun asReadOnlyFlow(mutableFlow: MutableSharedFlow<Boolean>): Flow<Boolean> {
        return mutableFlow
    }

    /**
     * With no replay or extra buffer, late collectors miss earlier values.
     */
    fun provideMutableFlow() = MutableSharedFlow<Boolean>()

    fun provideStateLive(): MutableLiveData<RecorderState> = MutableLiveData<RecorderState>()

    fun provideTimelineConfigLive(): MutableLiveData<VideoRecorderTimelineView.Config> =
        MutableLiveData()
}
