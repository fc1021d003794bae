/*
 * States a record button moves through, from camera preparation to recording.
 */
package ru.meltenex.shared.video_recorder.view.record_button.api

enum class VideoRecordButtonState {
    CAMERA_PREPARE,
    IDLE,
    RECORDING_PREPARE,
    RECORDING
}
