package videocache

import java.io.File

/**
 * A video chat message file with the time it was last changed, as the file cache ranks it when it
 * trims the oldest ones.
 */
data class CachedFile(
    val lastModified: Long,
    val file: File,
)
