/*
 * Builds a non-null chat URL String, even when the customer id is null.
 */
package app.chat

public interface ChatUrlBuilder {
    public fun buildChatUrl(customerId: String?): String
}
