/*
 * Stores one field's answer of type T, present only when value is non-null.
 */
package ru.ixrenia.sdk.api.network.entities

data class FieldResult<T>(
    override var fieldId: String,
    override var type: FieldType,
    var value: T? = null
) : BaseResult() {
    override fun isValuePresent(): Boolean {
        return value != null
    }

    /**
     * The cast is erased, so a mismatched type fails later, where value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setFieldValue(value: Any?) {
        this.value = value as T?
    }
}
