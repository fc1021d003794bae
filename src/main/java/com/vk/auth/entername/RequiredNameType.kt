package com.vk.auth.entername

import com.vk.superapp.core.api.models.SignUpField

/**
 * Maps the required sign-up fields to how much of a name the form must ask for.
 */
enum class RequiredNameType {
    WITHOUT_NAME, FULL_NAME, FIRST_AND_LAST_NAME;

    companion object {
        fun fromRequiredFields(requiredFields: List<SignUpField>): RequiredNameType {
            // FIRST_LAST_NAME is checked first, so a list holding both it and NAME gives
            // FIRST_AND_LAST_NAME. An empty list gives WITHOUT_NAME.
            return when {
                requiredFields.contains(SignUpField.FIRST_LAST_NAME) -> FIRST_AND_LAST_NAME
                requiredFields.contains(SignUpField.NAME) -> FULL_NAME
                else -> WITHOUT_NAME
            }
        }
    }
}
