/*
 * Declares how a screen is opened: by building an Intent from an Activity, by launching with an
 * analytics source block, or by navigating from navigation data.
 */
package app.navigation.contracts

import android.app.Activity
import android.content.Intent
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.navigation.ShowActionByNavigationData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.InAppNotificationData
import java.io.Serializable

interface NavigationScreen: NavigationShareAction {

    /**
     * Returns the Intent without starting it.
     */
    fun createIntent(
        activity: Activity,
        sourceBlock: SunlightAnalyticBlock,
    ): Intent

    /**
     * dataExtra defaults to null, so callers may pass only the source block.
     */
    fun launch(
        sourceBlock: SunlightAnalyticBlock,
        dataExtra: Serializable? = null,
    )

    /**
     * Navigation data and in-app data are nullable, so implementations must cope with either being
     * absent.
     */
    fun navigate(
        showActionByNavigationData: ShowActionByNavigationData?,
        sourceBlock: SunlightAnalyticBlock,
        inApp: InAppNotificationData?,
        startActivity: Boolean,
    )
}
