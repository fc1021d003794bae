/*
 * Models host-side alert content as a sealed hierarchy: a Dialog with a message and up to three
 * optional actions, or a Sheet listing actions, both sharing a title.
 */
package com.vk.superapp.bridges.dto

/**
 * Данные для кастомизируемых VkAlert на стороне хоста
 */
sealed class VkAlertData(open val title: String) {

    data class Dialog(
        override val title: String,
        val message: String,
        val type: DialogType = DialogType.NOWHERE,
        val positive: Action? = null,
        val negative: Action? = null,
        val neutral: Action? = null
    ) : VkAlertData(title) {
        companion object
    }

    enum class DialogType {
        NOWHERE, // нет никаких ярлыков
        CONFIRMATION, // ок + отмена
    }

    /**
     * Unlike Dialog, its title and actions are mutable properties.
     */
    data class Sheet(
        override var title: String,
        var actions: List<Action>,
    ) : VkAlertData(title) {
        companion object
    }

    /**
     * Payload is untyped and defaults to null.
     */
    data class Action(
        val title: String,
        val payload: Any? = null,
    )
}
