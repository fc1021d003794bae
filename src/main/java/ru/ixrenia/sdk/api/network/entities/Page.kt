/*
 * Describes one page; only fields can be reassigned, the rest stay fixed.
 */
package ru.ixrenia.sdk.api.network.entities

data class Page(
    val id: String,
    val type: PageType,
    var fields: List<Field>,
    val buttons: List<Button>
)
