package model

import java.io.File

/** One recorded clip: its file and its duration in milliseconds. */
data class VideoClip(
    val file: File,
    val duration: Int,
)
