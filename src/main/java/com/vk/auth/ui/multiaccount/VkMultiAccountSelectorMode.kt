/*
 * Selector modes; the second stops the account picker from opening.
 */
package com.vk.auth.ui.multiaccount

internal enum class VkMultiAccountSelectorMode {
    DEFAULT, SELECTION_DISABLED_MODE
}
