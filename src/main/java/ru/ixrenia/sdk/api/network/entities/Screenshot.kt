/*
 * Holds two nullable strings, create and upload, either of which may be absent.
 */
package ru.ixrenia.sdk.api.network.entities

data class Screenshot(
    val create: String?,
    val upload: String?
)
