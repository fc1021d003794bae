/*
 * Reads the first clipboard item as text with all whitespace removed, and remembers the last
 * handled text so callers can tell whether the clipboard changed. Callers read, test with
 * isNewClipboardText, then record the value with setLastClipboardText.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context

class ClipboardReader(
    private val appContext: Context
) {
    private var lastClipboardText: String? = null

    @Suppress("TooGenericExceptionCaught")
    fun readClipboardText(): String? {
        // Any exception, including a failed cast of the system service, yields null.
        return try {
            val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (!clipboard.hasPrimaryClip()) {
                return null
            }

            val clip: ClipData? = clipboard.primaryClip
            if (clip == null || clip.itemCount == 0) {
                return null
            }

            val desc = clip.description
            // Only plain-text or HTML clips count as text; any other MIME type returns null.
            val hasText =
                (desc?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true) ||
                (desc?.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML) == true)
            if (!hasText) {
                return null
            }

            // Only the first item is read; for example "ab c\n" becomes "abc".
            val item = clip.getItemAt(0)
            // Strip every whitespace character from the copied text
            item?.text?.toString()?.replace(Regex("\\s"), "")
        } catch (e: Exception) {
            null
        }
    }

    fun isNewClipboardText(currentClipboard: String?): Boolean {
        // Null, blank, or equal to the last recorded text all count as not new.
        return currentClipboard != null &&
                currentClipboard != lastClipboardText &&
                !currentClipboard.isBlank()
    }

    fun setLastClipboardText(clipboard: String) {
        lastClipboardText = clipboard
    }
}
