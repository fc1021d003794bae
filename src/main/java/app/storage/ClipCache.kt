package app.storage

import java.io.File

/** The transcoded result of a clip: whether it is there, and the file that holds (or will hold) it. */
interface ClipCache {
    fun getClipFile(clipId: String): File
    fun hasClip(clipId: String): Boolean
}
