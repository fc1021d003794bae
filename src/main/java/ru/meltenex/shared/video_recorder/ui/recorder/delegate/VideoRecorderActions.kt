package ru.meltenex.shared.video_recorder.ui.recorder.delegate

/** The record button's action as the recorder screen asks for it. */
interface VideoRecorderActions {

    fun onRecordButtonClicked(doBeforeStart: (() -> Boolean)?)
}
