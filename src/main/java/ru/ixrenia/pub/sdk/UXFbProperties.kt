package ru.ixrenia.pub.sdk

import app.feedback.ui.FieldParamsMap

/**
 * Key/value properties that the host app hands to the feedback SDK.
 */
interface UXFbProperties {
    fun add(key: String, value: String)

    fun clear()

    companion object {
        /** A new, empty set of properties. */
        @JvmStatic
        fun getEmpty(): UXFbProperties = FieldParamsMap()
    }
}
