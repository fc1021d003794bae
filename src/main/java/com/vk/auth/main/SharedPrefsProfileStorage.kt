/*
 * Saves the short profile as separate fields in a private SharedPreferences file, with a boolean
 * flag that marks whether a profile is stored. The getter rebuilds a ProfileShortInfo from the
 * fields only when that flag is set. The setter writes every field plus the flag, or removes them
 * all when given null.
 */
package com.vk.auth.main

import android.content.Context
import android.content.SharedPreferences
import app.profile.ProfileShortInfo

open class SharedPrefsProfileStorage(context: Context) : ProfileInfoStorage {
    override var profileInfo: ProfileShortInfo?
        get() = if (!prefs.getBoolean(KEY_USERINFO_EXIST, false)) {
            null
        } else {
            // Only six fields are stored, so the last two constructor arguments are always null; a
            // profile read back has null in those slots.
            ProfileShortInfo(
                prefs.getLong(KEY_USER_ID, 0L),
                prefs.getString(KEY_FIRST_NAME, null),
                prefs.getString(KEY_LAST_NAME, null),
                prefs.getString(KEY_PHONE, null),
                prefs.getString(KEY_AVATAR200, null),
                prefs.getString(KEY_EMAIL, null),
                null,
                null
            )
        }
        set(profileInfo) {
            val editor = prefs.edit()
            if (profileInfo != null) {
                editor
                    .putLong(KEY_USER_ID, profileInfo.getUserId())
                    .putBoolean(KEY_USERINFO_EXIST, true)
                    .putString(KEY_FIRST_NAME, profileInfo.getFirstName())
                    .putString(KEY_LAST_NAME, profileInfo.getLastName())
                    .putString(KEY_PHONE, profileInfo.getPhone())
                    .putString(KEY_AVATAR200, profileInfo.getPhoto200())
                    .putString(KEY_EMAIL, profileInfo.getEmail())
            } else {
                // The flag is removed together with the fields, so the next read returns null.
                editor
                    .remove(KEY_USER_ID)
                    .remove(KEY_USERINFO_EXIST)
                    .remove(KEY_FIRST_NAME)
                    .remove(KEY_LAST_NAME)
                    .remove(KEY_PHONE)
                    .remove(KEY_AVATAR200)
                    .remove(KEY_EMAIL)
            }
            // All puts or removes from this call are applied in one edit.
            editor.apply()
        }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    companion object {
        // The file name and key strings define the stored format; changing any of them makes
        // existing saved data unreadable.
        private const val PREFERENCE_NAME = "com.vk.superappkit.vkconnect"

        private const val KEY_USER_ID = "user_id"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_PHONE = "phone"
        private const val KEY_AVATAR200 = "photo200"
        private const val KEY_EMAIL = "email"
        private const val KEY_USERINFO_EXIST = "userInfoExists"
    }

}
