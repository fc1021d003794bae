package ru.meltenex.sunlight.extensions

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import ru.meltenex.sunlight.Logger2

fun String.countChar(c: Char): Int {
    return this.count { it == c }
}

fun String.prependIfMissing(prefix: String): String {
    return when {
        this.startsWith(prefix) -> this
        else -> prefix + this
    }
}

fun String?.formatPhoneNumber(format: PhoneFormat): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    val number = buildString {
        for (char in this@formatPhoneNumber) {
            if (char.isDigit()) {
                append(char)
            }
        }
    }

    // Matches the first run of 11 digits, split 1-3-3-2-2, which the pattern can reuse as $1 to
    // $5. For example, "+7 (912) 345-67-89" becomes "79123456789", giving groups 7, 912, 345, 67,
    // 89. With fewer than 11 digits, the bare digit string comes back unchanged.
    return """(\d{1})(\d{3})(\d{3})(\d{2})(\d{2})""".toRegex().replaceFirst(
            number,
            format.pattern)
}

private fun String.digest(algorithm: String): String {
    return try {
        val digest = MessageDigest.getInstance(algorithm)
        digest.update(toByteArray())
        val messageDigest = digest.digest()
        val hexString = StringBuilder()
        for (block in messageDigest) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 gives "ff" rather than a
            // sign-extended value.
            var h = Integer.toHexString(0xFF and block.toInt())
            // Padding keeps every byte at two hex characters, e.g. 0x0a gives "0a", so the output
            // length stays fixed.
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        hexString.toString()

    } catch (nsae: NoSuchAlgorithmException) {
        Logger2.logException("StringExtensions", nsae)
        ""
    }
}

fun String.md5(): String {
    return digest("MD5")
}

fun String.getQueryParameter(property: String): String? {
    val parameter =
            if (this.contains("&")) {
                if (this.contains("?")) {
                    // Starting the substring at "?" keeps "?" on the first piece, e.g. "?a=1".
                    this.substring(this.indexOf("?")).split("&")
                } else {
                    this.split("&")
                }
            } else {
                if (this.contains("?")) {
                    listOf(this.substring(this.indexOf("?")))
                } else {
                    listOf(this)
                }
            }

    // The first piece whose key equals the property wins.
    val filteredParameter = parameter.firstOrNull {
        it.removePrefix("?").substringBefore("=") == property
    } ?: return null
    // The matched piece must contain "=", otherwise index 1 throws; text after a second "=" is
    // dropped.
    return filteredParameter.split("=")[1]
}

fun String.sha256(): String {
    return digest("SHA-256")
}

/** The hex digest that request signatures carry. */
fun String.hash(): String = sha256()

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.nullIfEmpty(): String? = if (isEmpty()) null else this

fun CharSequence?.orEmpty(): CharSequence = this ?: ""

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

fun String.removeSpaces() = replace(" ".toRegex(), "")

/**
 * Fills the format's placeholders with the args; with boldArgs the inserted args are set in bold.
 */
fun String.formatWithArgs(boldArgs: Boolean, vararg args: String): CharSequence {
    val text = format(*args)
    return if (boldArgs) text.boldSpans(false, *args) else text
}

fun CharSequence.boldSpans(ignoreCase: Boolean, vararg string: String): CharSequence {
    val sb = SpannableStringBuilder(this)
    for (part in string) {
        // Only the first occurrence of each part is styled; parts not found are skipped.
        val spanStart = if (part == this) 0 else this.indexOf(part, startIndex = 0, ignoreCase = ignoreCase)
        if (spanStart >= 0) {
            sb.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanStart + part.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return sb
}

fun CharSequence.colorSpans(color: Int, ignoreCase: Boolean, vararg string: String): CharSequence {
    val sb = SpannableStringBuilder(this)
    for (part in string) {
        // A new span per part is needed because setting the same span object again moves it
        // instead of adding another.
        val colorSpan = ForegroundColorSpan(color)
        val spanStart = if (part == this) 0 else this.indexOf(part, startIndex = 0, ignoreCase = ignoreCase)
        if (spanStart >= 0) {
            sb.setSpan(colorSpan, spanStart, spanStart + part.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return sb
}

fun String?.nullIfBlank(): String? = if (this == null || isBlank()) null else this

fun String?.nullIfNullOrEmpty(): String? = if (this == null || isEmpty()) null else this

/**
 * The colour that this string names (#RRGGBB, #AARRGGBB or a colour name), or defaultColor when
 * it names none.
 */
fun String.parseColorOrDefault(defaultColor: Int): Int =
    try {
        android.graphics.Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        defaultColor
    } catch (e: IndexOutOfBoundsException) {
        defaultColor
    }

/**
 * A count as the feed shows it: 999, 1.2K, 3.4M. A string that is no whole number stays as it is
 * (the server may send a label already formatted).
 */
fun String.formatCount(): String {
    val count = trim().toLongOrNull() ?: return this
    fun short(value: Long, unit: Long, suffix: String): String {
        val tenths = value * 10 / unit
        return if (tenths % 10 == 0L) "${tenths / 10}$suffix" else "${tenths / 10}.${tenths % 10}$suffix"
    }
    return when {
        count >= 1_000_000 -> short(count, 1_000_000, "M")
        count >= 1_000 -> short(count, 1_000, "K")
        else -> count.toString()
    }
}

/** An author's name on one line: line breaks and runs of spaces become one space, ends trimmed. */
fun String.normalizeAuthorName(): String = trim().replace(Regex("\\s+"), " ")

/** The constant of [T] that this string names, case aside, or null when it names none. */
inline fun <reified T : Enum<T>> String.safeEnumValueOf(): T? =
    enumValues<T>().firstOrNull { it.name.equals(this, ignoreCase = true) }

/** The text as a string, or an empty one for null. */
fun CharSequence?.nullToEmpty(): String = this?.toString() ?: ""

/** The text, or an empty one for null. */
fun CharSequence?.toNonNullText(): CharSequence = this ?: ""
