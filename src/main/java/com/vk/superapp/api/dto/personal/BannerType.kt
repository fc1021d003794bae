/*
 * Three banner kinds, with no values or parsing attached to them.
 */
package com.vk.superapp.api.dto.personal

enum class BannerType {
    BONUS_VOTES,
    FREE_VOTES,
    PERCENT_DISCOUNT
}
