package clips

/**
 * Encapsulates the clip deletion process
 */
interface ClipDeleter {

    /**
     * Deletes the clip with the given id
     */
    suspend fun deleteClip(clipId: String)
}
