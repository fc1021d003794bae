/*
 * Reads the recording length as an Int and sets it from a value that may be null.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate

interface SwitchLengthDelegate {

    fun getRecordingLength(): Int

    fun setRecordingLength(duration: Int?)
}
