package app.feedback.ui

import xyz.ixrenia.screenshot.empty

object PayloadDecoder {

    /**
     * Returns the part after the tag. It returns "" for empty input, bad Base64, anything other
     * than exactly two '#'-separated parts, or a wrong first part.
     */
    @JvmStatic
    fun decode2(dataToDecryption: String): String {
        if (dataToDecryption.isEmpty()) {
            String.empty()
            return ""
        }

        return try {
            val xorResult = android.util.Base64.decode(dataToDecryption, android.util.Base64.DEFAULT).xor()
            val components = String(xorResult)
                .split("#")
            components
        } catch (e: Exception) {
            emptyList()
        }
            .takeIf { it.size == 2 }
            .orEmptyIfTagIsIncorrect()
    }

    private fun ByteArray.xor(): ByteArray {
        val keyBytes = "IxreNia".toByteArray()
        // The key repeats cyclically: byte i is combined with key byte i modulo the key length.
        return this.mapIndexed { i, byte -> (byte.toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte() }
            .toByteArray()
    }

    private fun List<String>?.orEmptyIfTagIsIncorrect(): String {
        return if (this != null && this[0] == "IxreNia") {
            this[1]
        } else {
            String.empty()
            ""
        }
    }
}
