package ru.meltenex.shared.video_recorder.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException

class ContentUriHelper(private val context: Context) {

    /** Copies the content behind [uri] into [destination]. */
    @Throws(FileNotFoundException::class)
    fun copyUriToFile(uri: Uri, destination: File) {
        // A null stream from the resolver makes this a silent no-op and leaves destination
        // untouched; a missing provider file throws FileNotFoundException instead.
        context.contentResolver.openInputStream(uri)?.use { input ->
            destination.outputStream().use { output -> input.copyTo(output) }
        }
    }

    /** Resolves the user-visible display name of the content behind [uri], with a generic fallback. */
    fun queryDisplayName(uri: Uri): String {
        // Only the display name column is requested, so index 0 below is that column.
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )
        // Falls back to "user_file" when the query returns no cursor, no rows, or a null name in
        // the first row.
        return cursor?.use { if (it.moveToFirst()) it.getString(0) else null } ?: "user_file"
    }

    /** Opens a read-only descriptor for [uri] and runs [action] with it, always closing it afterwards. */
    fun <T> withFileDescriptor(uri: Uri, action: (FileDescriptor?) -> T): T =
        context.contentResolver.openFileDescriptor(uri, "r").use { descriptor ->
            action(descriptor?.fileDescriptor)
        }
}
