/*
 * Contract for acting on navigation data that comes from a page block, given the hosting activity
 * and the analytic block that started it.
 */
package app.datahandling

import androidx.fragment.app.FragmentActivity
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface DataHandler {
    /**
     * Callers may leave out actionFromPage, which then defaults to null.
     */
    fun handleData(
        activity: FragmentActivity,
        navigationData: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        actionFromPage: ActionFromPage? = null
    )
}
