/*
 * Defines a share callback for navigation data whose default body does nothing.
 */
package app.screen

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface NavigationShareAction {

    fun share(data: NavigationData, sourceBlock: SunlightAnalyticBlock) {}

}
