/*
 * Two suspending operations that report a dismiss or a selected clip id.
 */
package app.clip.events

interface ClipActions {
    suspend fun sendDismiss()
    suspend fun sendClipSelected(clipId: String)
}
