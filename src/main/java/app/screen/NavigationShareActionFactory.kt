/*
 * Builds a share action for the given navigation data and may return null.
 */
package app.screen

import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface NavigationShareActionFactory {

    fun create(data: NavigationData) : NavigationShareAction?

}
