/*
 * Defines how multi-account and registration analytics events are sent and how the current account
 * state is read, along with the data each event carries. The companion keeps one shared NoOpSender
 * that drops every event.
 */
package com.vk.superapp.multiaccount.api

import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.sessionmanagment.api.domain.Session

/**
 * Интерфейс для отправки событий в рамках мультиаккаунта, а также получения текущего статуса
 *
 */
interface MultiAccountStatSender {

    /** Отправляет информацию о событии мультиаккаунта */
    fun sendEvent(
        sendData: SendData
    )

    /** Отправляет информацию о регистрации */
    fun sendRegistration(
        sendData: SendRegistrationData
    )

    fun getAccountState(): ObreLixSearchRepository

    companion object {
        /**
         * Created once with the companion, so every read of noOp returns this same instance.
         */
        private val NO_OP = NoOpSender()

        val noOp: MultiAccountStatSender
            get() = NO_OP

        private class NoOpSender : MultiAccountStatSender {

            /**
             * Built once per sender, so every getAccountState call returns the same empty object.
             */
            private val accountState: ObreLixSearchRepository = ObreLixSearchRepository.empty()

            override fun sendEvent(sendData: SendData) {}

            override fun sendRegistration(sendData: SendRegistrationData) {}

            override fun getAccountState(): ObreLixSearchRepository {
                return accountState
            }
        }
    }

    data class SendData(
        val eventType: SchemeStatSak.TypeMultiaccountsItem.EventType,
        val eventScreen: SchemeStatSak.EventScreen,
        val currentUserId: UserId,
        val prevUserId: UserId,
        val currentAccountsNum: Int,
        val authorizedSessions: List<Session.AuthorizedSession>,
        val mustInitialized: Boolean
    )

    data class SendRegistrationData(
        val screenSend: SchemeStatSak.EventScreen?,
        val eventType: SchemeStatSak.TypeRegistrationItem.EventType,
        val userId: UserId?,
        val registrationFields: List<SchemeStatSak.RegistrationFieldItem>
    ) {
        /**
         * Takes a single optional field: null gives an empty list, and a field F gives listOf(F).
         */
        constructor(
            screenSend: SchemeStatSak.EventScreen?,
            eventType: SchemeStatSak.TypeRegistrationItem.EventType,
            userId: UserId?,
            registrationField: SchemeStatSak.RegistrationFieldItem?
        )
                : this(screenSend, eventType, userId, registrationField?.let { listOf(it) }.orEmpty())
    }
}
