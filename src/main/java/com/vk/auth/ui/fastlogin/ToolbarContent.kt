package com.vk.auth.ui.fastlogin

/**
 * The toolbar of an input screen: its mode.
 */
data class ToolbarContent(val toolbarMode: VkFastLoginContract.ToolbarMode)
