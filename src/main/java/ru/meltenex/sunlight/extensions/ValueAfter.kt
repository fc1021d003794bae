package ru.meltenex.sunlight.extensions

/**
 * The value that follows a key in a link, as "key=value": for "...?product_article=123&x=1" and
 * "product_article" it is "123". Empty when the key is not in the text.
 */
fun getValueAfter(text: String, key: String): String {
    val index = text.indexOf(key)
    if (index < 0) return ""
    return text.substring(index + key.length).removePrefix("=").substringBefore('&').substringBefore('#')
}
