package com.vk.auth.ui.fastlogin

/**
 * The toolbar of the loading screen: its mode, and whether a secondary sign-in is offered.
 */
data class ToolbarState(
    val toolbarMode: VkFastLoginContract.ToolbarMode,
    val hasSecondaryAuth: Boolean
)
