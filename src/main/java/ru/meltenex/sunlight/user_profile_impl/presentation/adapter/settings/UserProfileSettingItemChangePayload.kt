/*
 * Enum with a single constant, `DATING`, used as a settings-item change payload.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings

enum class UserProfileSettingItemChangePayload {
    DATING
}
