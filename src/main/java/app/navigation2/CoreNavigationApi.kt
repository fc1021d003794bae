/*
 * Exposes the router, the navigator holder and the screens holder as one dependency contract.
 */
package app.navigation2

import app.router.DefaultsHolder
import app.router.ItemsHolder
import r3.j_2

interface CoreNavigationApi {
    fun getRouter(): DefaultsHolder
    fun getNavigatorHolder(): j_2
    fun getScreens(): ItemsHolder
}
