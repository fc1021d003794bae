package app.videochat.di

import androidx.lifecycle.E_2
import app.mvvm.livedata.SingleEventLiveData
import video.recording.RecorderState

class VideoChatLiveDataProvider(){


    /**
     * Each call makes a new instance, so the producer and observers must share the same one.
     */
    fun provideEvents() = SingleEventLiveData<RecorderState.RecorderOutcome>()
    fun provideState() = E_2<RecorderState.RecorderPhase>()
}
