/*
 * Runs the camera and microphone permission flow for a video recorder screen. A fragment starts a
 * check, the alert view shows a row for each missing permission whose button launches a request
 * for just that permission, and each request result either rechecks or opens a denial dialog. The
 * firstCheck flag separates permissions held from the start from ones granted during the flow, so
 * a different callback fires for each. One denial dialog at a time is kept in the dialog property.
 */
package video.permissions

import android.Manifest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ext.hasPermissions
import app.ext.openAppSettings
import app.res2.RecorderStringRes
import app.res2.StyleIds
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied
import permissionbuilder.PermissionRequestBuilder
import permissionrequest.PermissionRequest
import ru.meltenex.shared.video_recorder.view.PermissionsAlertView
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

internal class VideoPermissionsController(
    private val permissionsAlertView: PermissionsAlertView,
    private val onShowPermissionsDialog: () -> Unit,
    private val onPermissionsGrantedBefore: () -> Unit,
    private val onPermissionsGrantedNow: () -> Unit,
    private val onPermissionsDenied: () -> Unit,
) {
    /**
     * Listens to one request and removes itself from that request after handling its first result.
     */
    private class PermissionResultCallback(
        private val request: PermissionRequest,
        private val controller: VideoPermissionsController,
        private val activity: FragmentActivity,
    ) : PermissionRequest.Listener {
        override fun onResult(result: List<PermissionState>) {
            // A granted result is handled by rechecking, not by the denied dialog;
            // permanent denial takes priority over an ordinary denial.
            if (result.allGranted()) {
                // Passing firstCheck = false reports onPermissionsGrantedNow once both are held;
                // if the other permission is still missing, the view stays visible with only that
                // row.
                controller.checkPermissions(activity, firstCheck = false)
            } else if (result.anyPermanentlyDenied()) {
                controller.showDeniedDialog(activity, permanentlyDenied = true)
            } else if (result.anyDenied()) {
                controller.showDeniedDialog(activity, permanentlyDenied = false)
            }
            request.removeListener(this)
        }
    }

    // Replacing the dialog cancels the previously held one.
    private var dialog: AlertDialog? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Example: camera granted and audio missing hides the camera row, shows the audio row, calls
     * onShowPermissionsDialog and makes the view visible.
     */
    private fun checkPermissions(activity: FragmentActivity, firstCheck: Boolean) {
        val isCameraAllowed = activity.hasPermissions(Manifest.permission.CAMERA)
        val isAudioAllowed = activity.hasPermissions(Manifest.permission.RECORD_AUDIO)

        permissionsAlertView.apply {
            setCameraPermissionVisible(isVisible = !isCameraAllowed)
            setRecordAudioPermissionVisible(isVisible = !isAudioAllowed)
        }

        val isGranted = isCameraAllowed && isAudioAllowed
        if (isGranted) {
            permissionsAlertView.setGone()
            if (firstCheck) {
                onPermissionsGrantedBefore()
            } else {
                onPermissionsGrantedNow()
            }
        } else {
            onShowPermissionsDialog()
            // Listeners are set again on every failed check, and each click builds a new request
            // for that single permission.
            permissionsAlertView.setCameraPermissionButtonClickListener { requestPermission(activity, Manifest.permission.CAMERA) }
            permissionsAlertView.setRecordAudioPermissionButtonClickListener { requestPermission(activity, Manifest.permission.RECORD_AUDIO) }
            permissionsAlertView.setVisible()
        }
    }

    private fun requestPermission(activity: FragmentActivity, permission: String) {
        val request = PermissionRequestBuilder.create(activity, permission).build()
        val callback = PermissionResultCallback(request, this, activity)
        request.setListener(callback)
        request.start()
    }

    private fun showDeniedDialog(activity: FragmentActivity, permanentlyDenied: Boolean) {
        // The dialog cannot be cancelled by back or outside taps, so the user must pick one of the
        // two buttons.
        val builder = AlertDialog.Builder(activity, StyleIds.VideoRecorder_AlertDialog)
            .apply {
                setCancelable(false)
                if (permanentlyDenied) {
                    setTitle(RecorderStringRes.video_recorder__permissions_denied_title)
                    setMessage(RecorderStringRes.video_recorder__permissions_denied_completely_message)
                } else {
                    // An ordinary denial has no title; the title string is used as the message
                    // instead.
                    setMessage(RecorderStringRes.video_recorder__permissions_denied_title)
                }
                val buttonTextRes = if (permanentlyDenied) {
                    RecorderStringRes.video_recorder__permissions_denied_button_settings
                } else {
                    RecorderStringRes.video_recorder__permissions_denied_button_grant
                }
                setPositiveButton(
                    buttonTextRes,
                ) { _, _ ->
                    if (permanentlyDenied) {
                        // After a permanent denial the button opens the app's settings screen
                        // instead of rechecking.
                        context.openAppSettings()
                    } else {
                        // Rechecking shows the alert view again, whose buttons let the user
                        // request the permission once more.
                        checkPermissions(activity, firstCheck = false)
                    }
                }
                setNegativeButton(RecorderStringRes.video_recorder__permissions_denied_button_cancel) { _, _ ->
                    dismiss()
                    // Cancel ends the flow by reporting the denial to the owner.
                    onPermissionsDenied()
                }
            }
        val alertDialog = builder.create()
        alertDialog.show()
        // Assigning through the setter cancels any dialog shown earlier, so only the newest one
        // stays open.
        dialog = alertDialog
    }

    private fun dismiss() {
        // Clearing the reference afterwards makes a later cancelDialog call do nothing when no
        // dialog is held.
        dialog?.cancel()
        dialog = null
    }

    fun checkPermissionsFromFragment(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached; firstCheck = true makes an
        // already complete grant call onPermissionsGrantedBefore.
        checkPermissions(fragment.requireActivity(), firstCheck = true)
    }

    fun cancelDialog() {
        dismiss()
    }
}
