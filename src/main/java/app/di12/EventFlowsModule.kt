/*
 * Creates event streams, state holders and a conflated signal channel for settings screens, with a
 * new instance on every call.
 */
package app.di12

import app.model.event.ProfileSettingsContent
import app.model.event.ProfileSettingsEvent
import app.model.state.DialogEffect
import app.model.state.NotificationSettingsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class EventFlowsModule {

    /**
     * Shared flows made with no arguments have no replay and no buffer: emit suspends until
     * current subscribers take the value, and a value emitted while nobody collects is lost.
     */
    fun viewDataEvents() = MutableSharedFlow<ViewData>()

    fun messageEvents() = MutableSharedFlow<DialogEffect>()

    /**
     * Collectors first see Loading until a real state is assigned.
     */
    fun stateFlow() = MutableStateFlow<NotificationSettingsState>(NotificationSettingsState.Loading)

    fun errorEvents() = MutableSharedFlow<ProfileSettingsEvent>()

    fun commandState() = MutableStateFlow<ProfileSettingsContent>(ProfileSettingsContent.LoadingContent)

    fun commandChannel() = Channel<Unit>(Channel.CONFLATED)

    companion object

}
