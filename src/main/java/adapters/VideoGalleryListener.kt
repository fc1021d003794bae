/*
 * Callback handed through the gallery adapter to its item delegate, reporting a chosen video's
 * Uri.
 */
package adapters

import android.net.Uri

internal interface VideoGalleryListener {
    fun onUriSelected(uri: Uri)
}
