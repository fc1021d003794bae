package ru.meltenex.sunlight.extensions

/** True only for a non-null true; null counts as false. */
val Boolean?.isTrue: Boolean
    get() = this == true

/** The same test as [isTrue], in the call form that some callers use. */
@JvmName("isTrueCall")
fun Boolean?.isTrue(): Boolean = this == true
