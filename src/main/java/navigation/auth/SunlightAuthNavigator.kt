/*
 * Implements NavigationScreen for authorization on top of AuthScreens and the DefaultsHolder
 * router. navigate and launch build an auth destination and pass it to navigateTo, while
 * createIntent only returns an Intent that the caller must start itself.
 */
package navigation.auth

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.contracts.NavigationScreen
import app.router.DefaultsHolder
import util.PairFactory
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity
import ru.meltenex.sunlight.navigation.ShowActionByNavigationData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.InAppNotificationData
import java.io.Serializable

class SunlightAuthNavigator(
    private val sunlightRouter: DefaultsHolder,
) : NavigationScreen {
    override fun navigate(
        showActionByNavigationData: ShowActionByNavigationData?,
        sourceBlock: SunlightAnalyticBlock,
        inApp: InAppNotificationData?,
        startActivity: Boolean,
    ) {
        // fromPage is fixed to null here, so this path never supplies a cancel page.
        sunlightRouter.navigateTo(
            AuthScreens.authNavigationAction(
                successAction = showActionByNavigationData,
                sourceBlock = sourceBlock,
                fromPage = null,
                inApp = inApp,
                startActivity = startActivity
            )
        )
    }

    /**
     * Skips the router and sets only the "source_block" extra, the same key AuthScreens uses, so
     * nothing opens until the caller starts the returned Intent.
     */
    override fun createIntent(
        activity: Activity,
        sourceBlock: SunlightAnalyticBlock,
    ): Intent {
        return Intent(
            activity,
            AuthActivity::class.java
        ).apply {
            putExtras(bundleOf(PairFactory.create("source_block", sourceBlock)))
        }
    }

    /**
     * Goes to the plain activity screen, which carries a data extra instead of a success action or
     * in-app data.
     */
    override fun launch(sourceBlock: SunlightAnalyticBlock, dataExtra: Serializable?) {
        sunlightRouter.navigateTo(AuthScreens.authActivityScreen(sourceBlock, dataExtra))
    }
}
