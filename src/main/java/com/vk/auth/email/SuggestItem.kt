package com.vk.auth.email

/**
 * Элемент подсказки саджеста.
 *
 * @property suggest Текстовое значение подсказки.
 */
data class SuggestItem(val suggest: String)
