/*
 * Lets a MediaMetadataRetriever be used with use, releasing it when closed.
 */
package ru.meltenex.shared.video_recorder.util

import android.media.MediaMetadataRetriever
import java.io.Closeable

class CloseableMetadataRetriever : MediaMetadataRetriever(), Closeable {

    override fun close() {
        release()
    }
}
