package app.util3

import Vf.m_2
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads the whole stream and closes it, even if reading throws.
 */
fun InputStream.readText(charset: Charset = Charsets.UTF_8): String {
    this.use { inputStream ->
        m_2.d(m_2.k(inputStream)).use { bufferedSource ->
            return bufferedSource.y0(charset)
        }
    }
}
