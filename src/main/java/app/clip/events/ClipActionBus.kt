/*
 * Process-wide singleton that turns clip actions into publish-video states on one shared flow,
 * where a dismiss emits Idle and a selection emits a success state carrying the clip id.
 */
package app.clip.events

import app.publish.PublishVideoState
import app.publish.PublishVideoStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object ClipActionBus : ClipActions, PublishVideoStateProvider {
    /**
     * With the default constructor there is no replay or buffer, so an emit with no collectors is
     * dropped.
     */
    private val _events = MutableSharedFlow<PublishVideoState>()
    override val states: SharedFlow<PublishVideoState> = _events

    override suspend fun sendDismiss() {
        _events.emit(PublishVideoState.Idle)
    }

    override suspend fun sendClipSelected(clipId: String) {
        _events.emit(PublishVideoState.RetryPublishVideoSuccess(clipId))
    }
}
