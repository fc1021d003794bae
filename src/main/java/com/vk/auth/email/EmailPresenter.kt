package com.vk.auth.email

import com.vk.auth.base.AuthBaseView

/**
 * Контракт презентера экрана ввода email.
 *
 * Определяет методы взаимодействия с [EmailView]:
 * управление фокусом ввода, обработка нажатий
 * и выбор подсказок.
 */
interface EmailPresenter : AuthBaseView<EmailView> {

    /** Текущая позиция выбранной подсказки из списка саджеста. */
    val selectedPosition: Int

    /**
     * Выбрать подсказку саджеста по позиции.
     *
     * @param position Индекс подсказки в списке.
     */
    fun selectSuggest(position: Int)

    /**
     * Уведомить об изменении фокуса на поле ввода email.
     *
     * @param hasFocus Получило ли поле ввода фокус.
     */
    fun onFocusChanged(hasFocus: Boolean)

    /**
     * Обработать нажатие на кнопку продолжения.
     */
    fun onContinueClick()

    /**
     * Обработать нажатие на элемент списка подсказок.
     *
     * @param suggestViewItem Слушатель нажатия.
     * @param position Позиция элемента в списке.
     */
    fun onSuggestClick(suggestViewItem: SuggestClickListener, position: Int)

}
