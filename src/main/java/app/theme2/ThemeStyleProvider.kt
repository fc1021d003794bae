package app.theme2

import com.vk.superapp.bridges.WebViewBridge as H_2

interface ThemeStyleProvider {
    /**
     * Returns getDarkStyle() when superappUi.isEnabled() is true, otherwise getLightStyle().
     */
    fun resolveStyle(superappUi: H_2): Int =
        if (superappUi.isEnabled()) getDarkStyle() else getLightStyle()

    fun getLightStyle(): Int
    fun getDarkStyle(): Int
}
