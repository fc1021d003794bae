package ru.meltenex.sunlight.network.model.config

import app.config.StringConstants
import app.config.VideoReviewConfigData
import com.google.gson.annotations.SerializedName

open class ConfigBase {
    /**
     * Each property is bound by its SerializedName key, so renaming the Kotlin property does not
     * change the JSON key.
     */
    @SerializedName("video_reviews")
    val privoFen: VideoReviewConfigData? = null

    @SerializedName("string_constants")
    val stringConstants: StringConstants? = null

    /**
     * Null when the key is absent; callers must choose their own fallback delay.
     */
    @SerializedName("customer_status_service_ping_delay_second")
    val pingDelayInSeconds: Int? = null

    //region VkId
    /**
     * Существует ли вход через почту и пароль.
     */
    @SerializedName("email_auth_enable")
    val isEmailAuthEnable: Boolean = false

    /**
     * Доступен ли сценарий авторизации через ВКАйди.
     */
    @SerializedName("vk_id_enable")
    val isVkIdEnable: Boolean = false

    /**
     * Ключ приложения в ВКАйди, для получения токена доступа.
     */
    @SerializedName("vkid_sdk_key_android")
    val vkIdKey: String? = null
    //endregion
}
