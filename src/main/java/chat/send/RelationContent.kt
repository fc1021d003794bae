/*
 * Closed set of message content shapes: Regular and Voice carry only text content, while Reply,
 * Edit and Quote also carry the id of the linked event.
 */
package chat.send

/**
 * Relation types for messages.
 */
sealed interface RelationContent {
    data class Regular(val content: String) : RelationContent
    data class Reply(val linkedEventId: String, val content: String) : RelationContent
    data class Edit(val linkedEventId: String, val content: String) : RelationContent
    data class Quote(val linkedEventId: String, val content: String) : RelationContent

    /**
     * Voice message.
     */
    data class Voice(
        val content: String,
    ) : RelationContent
}
