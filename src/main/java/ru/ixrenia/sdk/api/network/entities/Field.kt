package ru.ixrenia.sdk.api.network.entities

/**
 * Common attributes come first; the fields after them are set only for field types that use them
 * and are null otherwise.
 */
data class Field(
    val id: String,
    val type: FieldType,
    val value: String?,
    var mode: ModeType?,
    val placeholder: String?,
    var required: Boolean?,
    var warning: String?,
    // unique fields
    val smiles: Smiles?,
    val options: List<Option>?,
    val ratingCount: Int?,
    val messages: Messages?,
    val set: Set?,
    val buttons: Screenshot?
)
