package com.vk.auth.ui.password.askpassword

/**
 * @param login логин.
 * Может быть телефоном или email.
 * @param user данные о пользователе.
 * Может быть null.
 */
abstract class LoginAskPasswordData(
    val login: String,
    val sid: String?,
    val isPhoneSid: Boolean,
    val user: AskPasswordData.ExtendTokenData?
) : AskPasswordData()
