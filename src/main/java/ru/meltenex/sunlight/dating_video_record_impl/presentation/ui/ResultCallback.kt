/*
 * Hands permission results to the fragment's handlePermissionResult together with a fresh
 * ReloadAction for retrying. It must be registered on the same permissionRequest it holds, since
 * that is the request it removes itself from.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import com.fondesa.kpermissions.PermissionStatus

import com.fondesa.kpermissions.request.PermissionRequest

class ResultCallback(
    private val permissionRequest: PermissionRequest,
    private val fragment: AlviNexRecordFragment
) : PermissionRequest.Listener {

    override fun onPermissionsResult(result: List<PermissionStatus>) {
        fragment.handlePermissionResult(
            result,
            ReloadAction(fragment)
        )
        // One-shot listener: unsubscribe after the first result
        permissionRequest.removeListener(this)
    }
}
