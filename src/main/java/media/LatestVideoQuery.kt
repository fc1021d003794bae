/*
 * Finds the most recently modified video in the external MediaStore collection and returns its
 * content URI and row ID as a pair, or null when none is found.
 */
package media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object LatestVideoQuery {

    @JvmStatic
    fun queryLatestVideo(context: Context): Pair<Uri, Long>? {

        val resolver = context.contentResolver
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Video.Media._ID)

        // Most recently modified video first
        val sortOrder = "LOWER (${MediaStore.Video.Media.DATE_MODIFIED}) DESC"

        // query may return null, which skips straight to the null return; use closes the cursor on
        // every exit, including the early return inside it.
        resolver.query(collection, projection, null, null, sortOrder)?.use { cursor ->

            if (cursor.moveToFirst()) {

                val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                val id = cursor.getLong(idColumn)

                // getColumnIndex gives a negative index when the column is absent.
                if (idColumn >= 0) {
                    val uri = ContentUris.withAppendedId(collection, id)
                    return uri to id
                }
            }
        }

        // Reached when the query returns null, the collection is empty, or the ID column is
        // missing.
        return null
    }
}
