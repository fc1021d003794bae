package ru.meltenex.sunlight.extensions

/** A null Boolean counts as false. */
@get:JvmName("isTrueValue")
val Boolean?.isTrue: Boolean
    get() = this == true

fun Boolean?.isTrue(): Boolean = this == true

/** True only for false itself; null is neither true nor false. */
fun Boolean?.isFalse(): Boolean = this == false

/** A null Boolean counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
