/*
 * Lists response languages, serialized as locale tags such as "ru-RU".
 */
package com.vk.superapp.api.dto.geo.common

import com.google.gson.annotations.SerializedName


enum class Language {
    @SerializedName("ru-RU")
    RU,

    @SerializedName("en-EN")
    EN
}
