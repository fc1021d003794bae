package app.theme2

import com.vk.superapp.bridges.H_2

interface ThemeStyleProvider {
    /**
     * Returns getDarkStyle() when superappUi.a() is true, otherwise getLightStyle().
     */
    fun resolveStyle(superappUi: H_2): Int =
        if (superappUi.a()) getDarkStyle() else getLightStyle()

    fun getLightStyle(): Int
    fun getDarkStyle(): Int
}
