/*
 * Implements DraftRoomFactory for one room. The room id is passed through the assisted Factory
 * when the handler is created, while the draft repository and coroutine dispatchers come from
 * injection.
 */
package app.draft

import coroutines.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import drafts.DraftRoomFactory

internal class RoomDraftHandler @AssistedInject constructor(
    @Assisted private val roomId: String,
    private val draftRepository: DraftRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : DraftRoomFactory {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): RoomDraftHandler
    }
}
