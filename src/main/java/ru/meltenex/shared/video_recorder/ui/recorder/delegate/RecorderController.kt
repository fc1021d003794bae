/*
 * Abstracts a recorder that reports whether it is recording, starts and stops, and exposes an
 * output file that may be null.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

import java.io.File

interface RecorderController {

    val isRecording: Boolean

    fun getOutputFile(): File?

    fun startRecording()

    fun stopRecording()
}
