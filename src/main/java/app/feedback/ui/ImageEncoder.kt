package app.feedback.ui

import android.util.Base64

/** A screenshot's bytes as the text that the answer carries (Base64). */
object ImageEncoder {
    fun encode(image: ByteArray): String = Base64.encodeToString(image, Base64.NO_WRAP)
}
