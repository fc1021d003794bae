package com.vk.auth.email

/**
 * Состояние поля ввода email.
 *
 * Содержит информацию о фокусе ввода, наличии ошибки и блокировке поля.
 * Передаётся в [EmailView.setInputStatus].
 */
data class InputStatus(
    val hasFocus: Boolean,
    val error: String?,
    val locked: Boolean
)
