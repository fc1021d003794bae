// Stand-in for the VK sign-in SDK's SignUpField (not served): the fields that a sign-up asks for.
package com.vk.superapp.core.api.models

enum class SignUpField {
    NAME, FIRST_LAST_NAME, GENDER, BIRTHDAY, AVATAR, PASSWORD;

    companion object {
        /** The field by its name in an answer, or null. */
        fun b(value: String): SignUpField? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }

        /** What a new sign-up asks for until the server says otherwise: the profile and a password. */
        fun createDefault(): List<SignUpField> = listOf(FIRST_LAST_NAME, GENDER, BIRTHDAY, AVATAR, PASSWORD)
    }
}
