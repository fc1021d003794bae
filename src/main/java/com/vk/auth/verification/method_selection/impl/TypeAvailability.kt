/*
 * Availability levels with numeric codes, written as text into a RegistrationFieldItem.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal enum class TypeAvailability(val value: Int) {
    GONE(0),
    ENABLED(1),
    DISABLED(2);

    fun toRegistrationField(name: RegistrationFieldItem.Name): RegistrationFieldItem {
        // For example, DISABLED yields the value text "2", and the two middle text arguments are
        // empty.
        return RegistrationFieldItem(name, "", "", "$value")
    }
}
