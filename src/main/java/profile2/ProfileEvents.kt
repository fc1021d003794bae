package profile2

import kotlinx.coroutines.flow.Flow
import listeners.VideoActionListener

/**
 * вспомогательные события
 * @property observeSuccess - событие успеха
 * @property observeErrors - событие ошибки
 */
interface ProfileEvents: VideoActionListener {

    /**
     * Emits only a signal, with no payload, when an operation succeeds.
     */
    fun observeSuccess(): Flow<Unit>

    fun observeErrors(): Flow<Unit>

}
