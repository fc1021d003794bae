/*
 * Invoking it adds BIRTHDAY to the caller's field-type set; duplicates are ignored.
 */
package com.vk.auth.entername

private class AddBirthdayField(
    private val set: MutableSet<EnterProfileContract.FieldTypes>
) : () -> Unit {
    override fun invoke() {
        set.add(EnterProfileContract.FieldTypes.BIRTHDAY)
    }
}
