package ru.meltenex.shared.video_recorder.ui.recorder.delegate

interface SwitchLengthDelegate {

    val recordingLength: Int

    /**
     * Accepts null, while the actions delegate always passes an Int.
     */
    fun setRecordingLength(duration: Int?)
}
