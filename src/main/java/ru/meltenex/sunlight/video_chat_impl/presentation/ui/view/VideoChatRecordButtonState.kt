/*
 * The three states VideoChatRecordButton uses to show or hide its animation.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.view

enum class VideoChatRecordButtonState {
    IDLE,
    RECORDING,
    RECORD_FINISHED
}
