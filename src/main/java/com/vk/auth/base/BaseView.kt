package com.vk.auth.base

import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate

/**
 * Базовый интерфейс UI обьекта
 */
interface BaseView {

    /**
     * Колбек для оповещения пользователя о том что что-то пошло не так
     *
     * @return Колбек для [ApiErrorViewDelegate] сообщения об ошибках
     */
    fun createErrorDelegate(): ApiErrorViewDelegate

}
