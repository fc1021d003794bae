package clips

import kotlinx.coroutines.flow.Flow

/**
 * Clip source
 */
interface ClipStore {

    /**
     * Returns clip id changes
     */
    fun observeClipIds(): Flow<String>

    /**
     * Deletes a clip
     */
    suspend fun removeClip(clipId: String)
}
