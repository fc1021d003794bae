/*
 * Invoking it adds GENDER to the caller's field-type set; duplicates are ignored.
 */
package com.vk.auth.entername

private class AddGenderField(
    private val set: MutableSet<EnterProfileContract.FieldTypes>
) : () -> Unit {
    override fun invoke() {
        set.add(EnterProfileContract.FieldTypes.GENDER)
    }
}
