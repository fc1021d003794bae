/*
 * Holds a negative and a positive text, both non-null strings.
 */
package ru.ixrenia.sdk.api.network.entities

data class Messages(val negative: String, val positive: String)
