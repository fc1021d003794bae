/*
 * Lists the profile field kinds and the birthday error kinds, where each error implements
 * ProfileFieldError.
 */
package com.vk.auth.entername

import androidx.annotation.StringRes
import app.resources13.R

class EnterProfileContract {

    enum class FieldTypes {
        FIRST_NAME, LAST_NAME, GENDER, BIRTHDAY
    }

    /**
     * textId is the string resource shown for this error.
     */
    enum class BirthdayErrorType(
        @StringRes val textId: Int
    ) : ProfileFieldError {

        INCORRECT_DATE(R.string.vk_auth_sign_up_enter_birthday_incorrect),
        TOO_YOUNG(R.string.vk_auth_sign_up_enter_birthday_too_young),
        TOO_OLD(R.string.vk_auth_sign_up_enter_birthday_too_old);
    }

}
