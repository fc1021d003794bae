/*
 * Enumerates three states: an initial one, a success and an error.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model

enum class CyraNexUploadStatus {
    INIT, SUCCESS, ERROR
}
