package com.vk.auth.email

/**
 * Слушатель нажатий на элементы подсказок саджеста.
 */
fun interface SuggestClickListener {

    /**
     * Обработка выбора элемента подсказки.
     *
     * @param suggestItem Выбранный элемент подсказки.
     */
    fun onSuggestClicked(suggestItem: SuggestItem)

}
