/*
 * Invoking it adds LAST_NAME to the caller's field-type set; duplicates are ignored.
 */
package com.vk.auth.entername

private class AddLastNameField(
    private val set: MutableSet<EnterProfileContract.FieldTypes>
) : () -> Unit {
    override fun invoke() {
        set.add(EnterProfileContract.FieldTypes.LAST_NAME)
    }
}
