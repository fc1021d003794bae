/*
 * Enum of three entry-point values; its companion object is empty.
 */
package com.vk.superapp.browser.internal.utils.analytics

enum class MiniAppEntryPoint {
    UNKNOWN, IM_CHAT_MARUSIA, IM_CHAT;

    companion object
}
