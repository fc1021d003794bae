/*
 * Exposes a customer's chat availability as a Flow of Boolean values, obtained through a
 * suspending call.
 */
package app.chat

import kotlinx.coroutines.flow.Flow

public interface ChatAvailabilityObserver {
    public suspend fun observeChatAvailable(customerId: String): Flow<Boolean>
}
