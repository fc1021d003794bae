/*
 * Turns a fast-login state plus the OAuth and force flags into the pair sent to statistics: a
 * screen id and an optional list of registration field items. Only `LoadedUsers` can produce field
 * items; every other state yields at most a screen. A `null` screen means nothing is to be
 * reported.
 */
package com.vk.auth.ui.fastlogin

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

internal object FastLoginStats {
    fun buildStats(
        state: FastLoginState,
        isOauth: Boolean,
        force: Boolean
    ): Pair<EventScreen?, ArrayList<RegistrationFieldItem>?> {
        return if (state is FastLoginState.LoadedUsers) {
            if (isOauth) {
                val eventScreen = EventScreen.OAUTH_EXISTING_ACCOUNT
                // `getOrNull` means an out-of-range index gives a null user, so all three parts
                // below become null instead of throwing.
                val selectedUser = state.users.getOrNull(state.selectedUserIndex)
                val modifiedName = selectedUser?.let {
                    if (it.name.isNullOrBlank()) {
                        null
                    } else {
                        "name"
                    }
                }
                val modifiedNumber = selectedUser?.let {
                    if (it.phone.isNullOrBlank()) {
                        null
                    } else {
                        "number"
                    }
                }
                val modifiedPicture = selectedUser?.let {
                    if (it.avatar.isNullOrBlank()) {
                        null
                    } else {
                        "pic"
                    }
                }
                // `joinToString` prints null parts as "null". For example, a user with a name and
                // an avatar but a blank phone gives "name_null_pic", and a missing user gives
                // "null_null_null".
                val modifyInfo = listOf(modifiedName, modifiedNumber, modifiedPicture)
                    .joinToString("_")
                eventScreen to arrayListOf(
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.AUTH_EXISTING_ACCOUNT_OPEN,
                        "",
                        "",
                        modifyInfo
                    )
                )
            } else if (!state.disableTrackState && !isOauth) {
                val eventScreen = EventScreen.SILENT_AUTH_EXISTING_ACCOUNT
                val modifiedInfo = arrayListOf<RegistrationFieldItem>()
                // Number of users that come with an avatar bitmap
                val avatarCount = state.users.mapNotNull { it.modifiedUser?.modifyInfo?.avatar }.size.toString()
                modifiedInfo.add(
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.EXTERNAL_ACCOUNTS_SHOWING,
                        "",
                        "",
                        avatarCount
                    )
                )
                // Zero values are dropped before joining. For example, `contentAuths` of 3, 0 and
                // 5 give "3,5", and all zeros give an empty string.
                val contentAuths = state.users
                    .mapNotNull { it.silentAuthInfo.contentAuths.takeIf { auths -> auths != 0 } }
                    .joinToString(",")
                modifiedInfo.add(
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.CONTENTS_AUTHS,
                        "",
                        "",
                        contentAuths
                    )
                )
                eventScreen to modifiedInfo
            } else {
                null to null
            }
        } else if (state is FastLoginState.ProvidedUser) {
            // A provided user always reports the provided-phone screen, regardless of the OAuth
            // and force flags.
            EventScreen.SILENT_AUTH_PROVIDED_PHONE to null
        } else if (state is FastLoginState.EnterLogin) {
            // With tracking enabled, OAuth takes precedence over email, and the plain silent-auth
            // screen is the fallback.
            if (!state.disableTrackState) {
                if (isOauth) {
                    EventScreen.OAUTH_REGISTRATION_PHONE to null
                } else if (state.isEmailAvailable) {
                    EventScreen.SILENT_AUTH_EMAIL to null
                } else {
                    EventScreen.SILENT_AUTH to null
                }
            } else {
                // With tracking disabled, only `force` produces a screen.
                if (force) {
                    EventScreen.SILENT_AUTH to null
                } else {
                    null to null
                }
            }
        } else {
            // Covers `Loading` and `NoNeedData`, which are reported only when forced.
            if (force) {
                EventScreen.SILENT_AUTH to null
            } else {
                null to null
            }
        }
    }
}
