/*
 * Creates hot streams for a profile screen and hands out the recorder's shared state. Every method
 * except videoRecorderState builds a new channel or flow on each call, so two parties only talk to
 * each other if they get the same returned instance. The conflated channels keep only the newest
 * unread value, and send on them never suspends.
 */
package app.di12

import androidx.lifecycle.LiveData
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.selection.Profile
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.meltenex.shared.video_recorder.util.CurrentState
import ru.meltenex.shared.video_recorder.util.RecordingStateStore

class ChannelModule {

    fun textChannel() = Channel<String>(Channel.CONFLATED)

    fun enabledFlow() = MutableStateFlow(false)

    fun inputChannel() = Channel<String>(Channel.CONFLATED)

    fun selectionFlow() = MutableStateFlow<Profile?>(null)

    fun contentState() = MutableStateFlow<ProfileUiState>(ProfileUiState())

    fun uiStateFlow() = MutableStateFlow<ProfileAction>(ProfileAction.Idle)

    fun closeChannel() = Channel<Unit>(Channel.CONFLATED)

    fun booleanChannel() = Channel<Boolean>(Channel.CONFLATED)

    /**
     * Unlike the other methods, this one builds nothing and returns the state held by
     * RecordingStateStore.
     */
    fun videoRecorderState(): LiveData<CurrentState> = RecordingStateStore.state

    fun resetChannel() = Channel<Unit>(Channel.CONFLATED)

    companion object

}
