/*
 * Each call creates a new holder: recorder outcomes are delivered as single events, and the
 * recorder phase is kept as state.
 */
package app.videochat.di

import androidx.lifecycle.MutableLiveData
import app.mvvm.livedata.SingleEventLiveData
import video.recording.RecorderState

class VideoChatLiveDataProvider(){


    fun provideEvents() = SingleEventLiveData<RecorderState.RecorderOutcome>()
    fun provideState() = MutableLiveData<RecorderState.RecorderPhase>()
}
