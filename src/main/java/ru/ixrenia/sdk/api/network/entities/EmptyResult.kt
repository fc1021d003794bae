package ru.ixrenia.sdk.api.network.entities

data class EmptyResult constructor(
    override var fieldId: String,
    override var type: FieldType
): BaseResult() {
    /**
     * Always false, so this result never counts as answered.
     */
    override fun isValuePresent(): Boolean {
        return false
    }

    /**
     * Ignores any value, keeping the result empty.
     */
    override fun setFieldValue(value: Any?) {
        // Ничего не делать
    }
}
