/*
 * Reads an InputStream fully into a String through an Okio buffered source; the use blocks close
 * both, even when reading fails.
 */
package app.util3

import okio.buffer
import okio.source
import java.io.InputStream
import java.nio.charset.Charset

fun InputStream.readText(charset: Charset = Charsets.UTF_8): String {
    this.use { inputStream ->
        inputStream.source().buffer().use { bufferedSource ->
            return bufferedSource.readString(charset)
        }
    }
}
