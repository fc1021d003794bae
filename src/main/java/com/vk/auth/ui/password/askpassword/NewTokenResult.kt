package com.vk.auth.ui.password.askpassword

/**
 * @param newToken новый токен доступа
 * @param expiresInSec время жизни токена в секундах
 * @param createdMs время создания токена в миллисекундах
 */
internal class NewTokenResult(
    val newToken: String,
    val expiresInSec: Int,
    val createdMs: Long
) : AskPasswordResult()
