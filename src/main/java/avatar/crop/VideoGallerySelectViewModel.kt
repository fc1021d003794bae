/*
 * Loads the device's video list off the main thread into videos, moving from Loading to Empty or
 * Success. It then sends the picked video's uri, with the kept bootstrap and blogger id, to the
 * crop screen.
 */
package avatar.crop

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.router.DefaultsHolder
import avatar.navigation.AvatarFlowNavigator
import gallery.VideoGalleryItem
import gallery.VideoGalleryState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import video.VideoBootstrap

/**
 * The video gallery of the avatar flow: lists the device's videos, newest first, and opens the
 * crop screen with the one that is picked.
 */
internal class VideoGallerySelectViewModel(
    private val bootstrap: VideoBootstrap,
    private val bloggerId: String,
    private val router: DefaultsHolder,
) : ViewModel() {

    private val videosState = MutableLiveData<VideoGalleryState>()
    val videos: LiveData<VideoGalleryState> = videosState

    fun loadVideos(context: Context) {
        // The application context's resolver is taken so the running query keeps no reference to
        // the calling screen's context.
        val resolver = context.applicationContext.contentResolver
        videosState.value = VideoGalleryState.Loading
        viewModelScope.launch {
            // Any exception from the query gives an empty list, so a failed query shows the same
            // Empty state as having no videos.
            val items = withContext(Dispatchers.IO) { runCatching { queryVideos(resolver) }.getOrDefault(emptyList()) }
            // This runs after the IO work returns to the view model scope's main dispatcher, so
            // value can be set here.
            videosState.value = if (items.isEmpty()) VideoGalleryState.Empty else VideoGalleryState.Success(items)
        }
    }

    private fun queryVideos(resolver: android.content.ContentResolver): List<VideoGalleryItem> {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION)
        // Most recently modified first.
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        val items = ArrayList<VideoGalleryItem>()
        // A null cursor leaves the list empty, and use closes the cursor even when reading throws.
        resolver.query(collection, projection, null, null, sortOrder)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            // A missing column throws, which loadVideos turns into the Empty state.
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                items += VideoGalleryItem(
                    id = id,
                    videoUri = ContentUris.withAppendedId(collection, id),
                    videoDuration = formatDuration(cursor.getLong(durationColumn))
                )
            }
        }
        return items
    }

    /** As m:ss, e.g. 75000 ms gives 1:15. */
    private fun formatDuration(durationMs: Long): String {
        // Integer division drops the remainder, so 75999 ms also gives 1:15. Minutes are not
        // capped either: 3723000 ms gives 62:03. Locale.US keeps the digits ASCII.
        val seconds = durationMs / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    fun selectVideo(uri: Uri) {
        router.navigateTo(AvatarFlowNavigator.createCropVideoScreen(bloggerId, bootstrap, uri))
    }

    fun goBack() {
        router.goBack()
    }

    interface Factory {
        fun create(bootstrap: VideoBootstrap, bloggerId: String): VideoGallerySelectViewModel
    }
}
