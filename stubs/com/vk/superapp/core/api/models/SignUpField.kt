// Stand-in for the VK sign-in SDK's SignUpField (not served): the fields that a sign-up asks for.
package com.vk.superapp.core.api.models

enum class SignUpField {
    NAME, FIRST_LAST_NAME, GENDER, BIRTHDAY, AVATAR, PASSWORD
}
