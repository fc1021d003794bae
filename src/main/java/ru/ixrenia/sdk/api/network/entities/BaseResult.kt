package ru.ixrenia.sdk.api.network.entities

/**
 * One field's answer on a page: which field, of what type, and whether it holds a value.
 */
abstract class BaseResult {
    abstract var fieldId: String
    abstract var type: FieldType

    /** The ids of the page-flow rules that this answer set off. */
    var transforms: Array<String> = emptyArray()

    abstract fun isValuePresent(): Boolean

    abstract fun setFieldValue(value: Any?)
}
