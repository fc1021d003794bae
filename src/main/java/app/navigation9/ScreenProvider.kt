package app.navigation9

import route.Screen

/**
 * Supplies the screen an implementation wants navigation to open.
 */
interface ScreenProvider {
    fun getScreen(): Screen
}
