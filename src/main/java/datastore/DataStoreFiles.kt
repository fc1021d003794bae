/*
 * Resolves a named file inside the datastore folder of the app's files directory.
 */
package datastore

import android.content.Context
import java.io.File

fun Context.datastoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/$fileName")
}
