/*
 * Re-requests storage permission through the fragment, and is handed by ResultCallback to
 * handlePermissionResult as the retry.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

internal class ReloadAction(private val fragment: AlviNexRecordFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestStoragePermission()
    }
}
