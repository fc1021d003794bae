/*
 * Load state of the profile screen: in progress, loaded or failed.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.model.profile

enum class ProfileUiStatus {
    LOADING,
    SUCCESS,
    ERROR
}
