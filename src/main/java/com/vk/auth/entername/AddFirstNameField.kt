/*
 * Invoking it adds FIRST_NAME to the caller's field-type set; duplicates are ignored.
 */
package com.vk.auth.entername

private class AddFirstNameField(
    private val set: MutableSet<EnterProfileContract.FieldTypes>
) : () -> Unit {
    override fun invoke() {
        set.add(EnterProfileContract.FieldTypes.FIRST_NAME)
    }
}
