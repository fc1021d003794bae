package org.gallarel.android.sdk.api.util

/** A value that may be missing, for streams that can't carry null. */
class Optional<T : Any>(private val value: T?) {
    fun getOrNull(): T? = value
}
