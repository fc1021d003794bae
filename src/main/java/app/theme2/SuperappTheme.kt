/*
 * Supplies the light and dark style ids that ThemeStyleProvider chooses between.
 */
package app.theme2

import com.vk.superapp.g_2

open class SuperappTheme : ThemeStyleProvider {
    override fun getLightStyle(): Int = g_2.VkSuperappkit_Light
    override fun getDarkStyle(): Int = g_2.VkSuperappkit_Dark
}
