/*
 * Creates a loading LiveData, event and state flows and a conflated signal channel for one screen,
 * with a new instance on each call.
 */
package app.di12

import androidx.lifecycle.MutableLiveData
import app.model.action.AvatarDialogCommand
import app.model.action.ItemsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.meltenex.sunlight.user_profile_impl.presentation.model.description.ProfileInfoUiEvent

internal class ViewEventsModule {

    /**
     * Starts with no value, so observers receive nothing until one is set or posted.
     */
    fun loadingLiveData() = MutableLiveData<Boolean>()

    fun eventFlow() = MutableSharedFlow<AvatarDialogCommand>()

    fun stateFlow() = MutableStateFlow<ItemsState>(ItemsState.Empty)

    fun errorEvents() = MutableSharedFlow<ProfileInfoUiEvent>()

    /**
     * Sends made before a receive collapse into one Unit signal, and send never suspends.
     */
    fun commandChannel() = Channel<Unit>(Channel.CONFLATED)

    companion object

}
