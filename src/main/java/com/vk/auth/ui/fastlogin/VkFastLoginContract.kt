package com.vk.auth.ui.fastlogin

/**
 * The fast login view's contract as its presenter names it: the toolbar's modes.
 */
interface VkFastLoginContract {

    enum class ToolbarMode {
        VKC_LOGO,
        PHONE_TEXT
    }
}
