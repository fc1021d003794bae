package com.vk.auth.oauth

/**
 * Авторизация по e-mail с получением кода авторизации
 */
interface MailOAuthLauncher {

    /**
     * onError receives only a message string, not the Throwable behind it.
     */
    fun authorize(
        email: String,
        onSuccess: (OAuthResult.SuccessAuthCode) -> Unit,
        onError: (errorMessage: String) -> Unit,
    )

}
