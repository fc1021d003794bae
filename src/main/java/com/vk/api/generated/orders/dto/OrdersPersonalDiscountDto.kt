package com.vk.api.generated.orders.dto

import com.google.gson.annotations.SerializedName


/**
 * The user's personal discount that orders.getPersonalDiscount answers with, under the names that
 * PersonalDiscountMapper gives the app's model. Its banner, creator and currency wait for their DTOs
 * (AppsActionBannerDto, UsersUserFullDto), which no file holds.
 */
data class OrdersPersonalDiscountDto(
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("votes")
    val votes: Int? = null,
)
