/*
 * Lists the views a recorder screen must expose, so logic can reach the timeline, controls, camera
 * and record button without knowing the layout.
 */
package ru.meltenex.shared.video_recorder.ui.recorder

import android.view.View

import ru.meltenex.shared.video_recorder.camera.CameraView
import ru.meltenex.shared.video_recorder.view.PermissionsAlertView
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView
import ru.meltenex.shared.video_recorder.view.record_button.api.VideoRecordButton

interface RecorderView {

    val timelineView: VideoRecorderTimelineView

    val flashView: View

    val hintView: View

    val permissionsAlertView: PermissionsAlertView

    val closeView: View

    val cameraView: CameraView

    val recordButton: VideoRecordButton

}
