package http.headers

import okhttp3.Headers
import stream.LineSource
import java.io.IOException

internal class HeaderReader
    (private val source: LineSource) {
    // The budget is shared by all reads on this reader and never reset, so one instance serves one
    // header block.
    private var headerLimit = HEADER_LIMIT

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        // parse the result headers until the first blank line
        while (true) {
            val line = readLine()
            // A blank line ends the header block and is not added.
            if (line.isEmpty()) break
            builder.c(line)
        }
        return builder.build()
    }

    @Throws(IOException::class)
    fun readLine(): String {
        val line = source.readLine(headerLimit)
        // Only characters are counted, so line terminators are not charged against the budget.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        // total number of bytes allowed for all header lines: 256 kB
        private const val HEADER_LIMIT = 1024L * 256
    }
}
