package com.vk.superapp.bridges.advertisement

import android.content.Context
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig

/**
 * Предоставляет интерфейс для управления показом рекламы
 */
interface AdvertisementController {
    /**
     * Проверяет условия для показа рекламы
     * и в случае их совпадения производит показ
     *
     * @param context текущий контекст
     * @param appId приложение, из которого производится показ
     * @param adType  тип показа
     * @param useWaterfall используется водопад
     */
    fun showAd(
        context: Context,
        appId: Long,
        adType: AdvertisementType,
        useWaterfall: Boolean
    )

    /**
     * Производит показ рекламы по переданной конфигурации
     * @param context текущий контекст
     * @param appId приложение, из которого производится показ
     * @param adType  тип показа
     * @param webAdConfig конфигурация для показа
     * @param useWaterfall использовать ли водопад
     * @param fromCheck показ из метода show/check
     */
    fun showAdWithConfig(
        context: Context,
        appId: Long,
        adType: AdvertisementType,
        webAdConfig: WebAdConfig?,
        useWaterfall: Boolean,
        fromCheck: Boolean
    )

    /**
     * Скрывает показанный баннер
     * @param hiddenByBridge флаг для скрытия баннера по команде бриджа
     */
    fun hideBannerAd(hiddenByBridge: Boolean = false)

    /**
     * Declares no methods, so implementing it adds nothing but the type. Code can match on that
     * type to recognise banner result listeners.
     */
    interface OnBannerAdvertisementResultCallback

    /**
     * Declares no methods either. It is kept separate from the banner callback so that a general
     * result listener and a banner listener stay distinct types.
     */
    interface OnAdvertisementResultCallback
}
