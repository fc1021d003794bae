/*
 * List helpers that walk the list by index. filterNotNullElements copies the non-null items.
 * joinToString builds a String through joinToBuffer and appendElement, adding a separator, prefix
 * and postfix, and the truncated marker when a non-negative limit cuts the list short.
 */
package util

fun <T : Any> List<T?>.filterNotNullElements(): List<T> {
    // Capacity is set to the full size, so the list never needs to grow, even when every element
    // is non-null.
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        val o = get(i)
        if (o != null) {
            list.add(o)
        }
    }
    return list
}

private fun <T, A : Appendable> List<T>.joinToBuffer(buffer: A,
                                                     separator: CharSequence,
                                                     prefix: CharSequence,
                                                     postfix: CharSequence,
                                                     limit: Int,
                                                     truncated: CharSequence,
                                                     transform: ((T) -> CharSequence)?): A {
    buffer.append(prefix)
    var count = 0
    for (i in 0 until size) {
        val element = get(i)
        count++
        if (count > 1) {
            buffer.append(separator)
        }
        // A negative limit never matches, so every element is written. Example: with limit 2 on
        // [a, b, c], a and b are written. At count 3 the separator is appended, then the loop
        // breaks. The result is "a, b, ...".
        if (limit in 0..count - 1) {
            break
        }
        buffer.appendElement(element, transform)
    }
    // This is true exactly when the loop broke early, because count then equals limit + 1. With
    // limit 0, any non-empty list gives prefix + truncated + postfix. An empty list never adds the
    // marker.
    if (limit in 0..count - 1) {
        buffer.append(truncated)
    }
    buffer.append(postfix)
    return buffer
}

@Suppress("UNCHECKED_CAST")
private fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // Order matters: transform wins when given. Null passes the CharSequence? check, and
    // Appendable writes it as "null". Other values fall back to toString.
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}


/**
 * With the defaults, [1, 2, 3] becomes "1, 2, 3".
 */
fun <T> List<T>.joinToString(separator: CharSequence = ", ",
                             prefix: CharSequence = "",
                             postfix: CharSequence = "",
                             limit: Int = -1,
                             truncated: CharSequence = "...",
                             transform: ((T) -> CharSequence)? = null): String =
        joinToBuffer(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
