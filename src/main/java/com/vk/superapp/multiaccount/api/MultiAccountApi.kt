/*
 * Declares the multi-account SDK entry point that exposes the session manager, stat sender and
 * settings. The nested factory ignores the ComponentProvider it gets and builds a new
 * MultiAccountApiImpl on each create call.
 */
package com.vk.superapp.multiaccount.api

import markers.ApiMarker
import markers.ComponentMarker
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider

/**
 * Интерфейс для взаимодействия с sdk мультиаккаунта
 *
 */
interface MultiAccountApi : ApiMarker, ComponentMarker {

    /** Возвращает управлением сессиями */
    val sessionManager: RenreRelNavigation

    /** Возвращает отправщик событий по мультиаккаунту */
    val stats: MultiAccountStatSender

    /** Возвращает настройками мультиаккаунта */
    val settings: ProfileAvatarStateProvider

    companion object {

        class MultiAccountApiProvider : ComponentFactoryBase<MultiAccountApi> {
            override fun create(provider: ComponentProvider): MultiAccountApi {
                // The provider is not used, so the result never depends on other components.
                return create()
            }
        }

        private fun create(): MultiAccountApi {
            return MultiAccountApiImpl()
        }

        /**
         * Returns a new provider on each call.
         */
        fun stubFactory(): ComponentFactoryBase<MultiAccountApi> {
            return MultiAccountApiProvider()
        }
    }
}
