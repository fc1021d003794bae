/*
 * Creates a chat for a customer and own id by suspending, with a required analytic block, and
 * returns a String.
 */
package app.chat

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

public interface ChatCreator {
    /**
     * welcomeMessage defaults to null, so callers may omit it while still passing analyticSource.
     */
    public suspend fun createChat(
        customerId: String,
        ownId: String,
        welcomeMessage: String? = null,
        analyticSource: SunlightAnalyticBlock,
    ): String
}
