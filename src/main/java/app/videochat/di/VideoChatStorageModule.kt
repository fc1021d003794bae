/*
 * Provides the thumbnail cache, backed by a video message files repository that is given the
 * context and rooted at the "video_chat" subdirectory of internal storage.
 */
package app.videochat.di

import android.content.Context
import java.io.File
import ru.meltenex.sunlight.video_chat_impl.data.repository.ChatVideoMessageFilesRepositoryImpl
import video.thumbs.ThumbnailCache

class VideoChatStorageModule {

    fun provideVideoChatStorage(context: Context): ThumbnailCache {
        val path = File(context.filesDir, "video_chat").absolutePath
        return ChatVideoMessageFilesRepositoryImpl(path, context)
    }

    companion object {}
}
