package com.vk.auth.ui.password.askpassword

import auth.models.ExtendedSilentToken

/**
 * @param authExtendedSilentToken silent-токен.
 */
internal class SilentTokenResult(
    val authExtendedSilentToken: ExtendedSilentToken
) : AskPasswordResult()
