/*
 * Lists authentication methods, each carrying a lowercase string in propertyName.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.data.model

enum class AuthType(val propertyName: String) {
    VK("vk"),
    SMS("sms"),
    FLASHCALL("flashcall"),
    EMAIL("email")
}
