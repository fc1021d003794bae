/*
 * Maps experiment string values to the account-selector layout variants.
 */
package com.vk.auth.modal.base

enum class MultiAccountInQrExperimentType(private val value: String) {
    BUTTON("button"),
    DROP_DOWN_TOP("dropdown_top"),
    DROP_DOWN_BOTTOM("dropdown_bottom");

    companion object {
        /**
         * Scans the constants in order, and null or an unrecognised string returns null.
         */
        fun fromValue(value: String?): MultiAccountInQrExperimentType? {
            for (enum in values()) {
                if (enum.value == value) {
                    return enum
                }
            }
            return null
        }
    }
}
