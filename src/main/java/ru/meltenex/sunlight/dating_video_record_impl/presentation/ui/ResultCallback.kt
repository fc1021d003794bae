package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import permission.PermissionState

import request.PermissionRequest2

class ResultCallback(
    private val permissionRequest: PermissionRequest2,
    private val fragment: AlviNexRecordFragment
) : PermissionRequest2.PermissionRequestListener {

    /**
     * Any result, granted or denied, is passed on with a reload that refreshes the fragment.
     */
    override fun onResult(result: List<PermissionState>) {
        fragment.runPermissionAction(
            result,
            ReloadAction(fragment)
        )
        // One-shot listener: unsubscribe after the first result
        permissionRequest.removeListener(this)
    }
}
