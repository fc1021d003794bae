package com.vk.superapp.api.generated

import com.google.gson.annotations.SerializedName

/**
 * The envelope a VK API method answers with: the method's result stands under "response". The
 * method holders (AccountApi, PersonalDiscountApi, ...) read it through GsonHolder with the result
 * type given at run time and return only [response].
 */
data class ApiResponse<T>(
    @SerializedName("response")
    val response: T,
)
