/*
 * Enumerates three mini-app payment types and maps their wire strings to constants through parse.
 */
package com.vk.superapp.bridges.dto

enum class MiniAppPaymentType {
    Inapp, Subs, Balance;

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string throws
         * NoSuchElementException.
         */
        fun parse(paymentType: String): MiniAppPaymentType {
            return when (paymentType) {
                "mini_app_inapp" -> Inapp
                "mini_app_subs" -> Subs
                "mini_app_balance" -> Balance
                else -> throw NoSuchElementException()
            }
        }
    }
}
