package com.vk.auth.email

import com.vk.auth.base.AuthBaseScreenView
import io.reactivex.rxjava3.core.Observable
import textinput.CodeInputEvent

/**
 * Контракт view для экрана ввода email.
 *
 * Определяет набор операций отображения:
 * - получение событий фокуса и изменений текста поля email;
 * - управление видимостью загрузки, чекбоксом и полем ввода;
 * - установка состояния ввода (ошибка, блокировка);
 * - управление подсказками и хинтом домена;
 * - управление активностью кнопки продолжения.
 */
interface EmailView : AuthBaseScreenView {

    /** Подписка на события изменения фокуса поля ввода. */
    fun observeInputFocus(): Observable<Boolean>

    /** Подписка на изменения текста в поле ввода email. */
    fun observeEmailChanges(): Observable<CodeInputEvent>

    /**
     * Установить видимость индикатора загрузки.
     *
     * @param visible `true`, если нужно показать загрузку.
     */
    fun setLoadingVisible(visible: Boolean)

    /**
     * Установить состояние чекбокса.
     *
     * @param checked `true`, если чекбокс отмечен.
     */
    fun setCheckboxChecked(checked: Boolean)

    /**
     * Установить состояние поля ввода email.
     *
     * @param inputStatus Текущее состояние фокуса, ошибки и блокировки.
     */
    fun setInputStatus(inputStatus: InputStatus)

    /**
     * Установить имя пользователя.
     *
     * @param username Имя пользователя.
     */
    fun setUsername(username: String)

    /** Скрыть список вариантов email-саджеста. */
    fun hideSuggestions()

    /** Очистить поле ввода email. */
    fun clearInput()

    /**
     * Показать хинт с доменом почты.
     *
     * @param domain Домен почты.
     */
    fun showDomainHint(domain: String)

    /**
     * Установить активность кнопки "Продолжить".
     *
     * @param enabled `true`, если кнопка активна.
     */
    fun setContinueButtonEnabled(enabled: Boolean)

}
