/*
 * Declares three ways to start RenreRel navigation. Both launch variants take an optional nav
 * model, an analytic block that defaults to DEFAULT_BLOCK, and a required page action.
 * launchNewTask takes an optional deeplink intent and a fade flag that is off by default.
 */
package renrerel

import android.content.Intent
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage

interface RenreRelNavigator: NavigationShareAction {

    fun launchWithHideContainer(
        renreRelNavModel: RenreRelNavModel? = null,
        sourceBlock: SunlightAnalyticBlock = SunlightAnalyticBlock.DEFAULT_BLOCK,
        renreRelActionToPage: RenreRelActionToPage
    )
    fun launchNewTask(
        deeplinkIntent: Intent? = null,
        fadeAnim: Boolean = false
    )
    fun launch(
        renreRelNavModel: RenreRelNavModel? = null,
        sourceBlock: SunlightAnalyticBlock = SunlightAnalyticBlock.DEFAULT_BLOCK,
        renreRelActionToPage: RenreRelActionToPage
    )
}
