/*
 * Fetches a chat token for a customer by suspending; the result may be null.
 */
package app.chat

public interface ChatTokenProvider {
    public suspend fun fetchChatToken(customerId: String): String?
}
