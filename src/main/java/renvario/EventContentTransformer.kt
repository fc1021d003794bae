package renvario

/**
 * Suspending contract that rewrites an event's content map given its type and user ids.
 */
interface EventContentTransformer {

    suspend fun transformEventContent(
        eventContent: Map<String, Any>,
        eventType: String,
        userIds: List<String>
    ): Map<String, Any>
}
