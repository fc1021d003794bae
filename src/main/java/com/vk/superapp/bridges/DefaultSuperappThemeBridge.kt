/*
 * Reports enabled exactly when constructed with isDark true, which is false by default.
 */
package com.vk.superapp.bridges

class DefaultSuperappThemeBridge (
    private val isDark: Boolean = false
): WebViewBridge {

    override fun isEnabled(): Boolean
        = isDark
}
