/*
 * Lists content URIs of images in external media storage, newest first by date added. It reads
 * only the id column of each row and appends it to the images collection URI.
 */
package app.feedback.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

class GalleryImageLoader(val activity: Activity) {

    fun queryImageUris(): List<Uri> {
        val cursor = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED), null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
        // A null cursor gives an empty list; with zero rows the loop is skipped and the cursor is
        // still closed.
        val imgUris = if (cursor != null) {
            val result = ArrayList<Uri>()
            val rows = cursor.count
            if (rows > 0) {
                cursor.moveToFirst()
                for (i in 1..cursor.count) {
                    @SuppressLint("Range") val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    val srcUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong())
                    result.add(srcUri)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            result
        }
        else
            emptyList()
        return imgUris
    }
}
