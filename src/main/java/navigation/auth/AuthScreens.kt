/*
 * Builds navigation targets that open authorization. The ScreenOptions and ActivityScreen values
 * hold a lambda that creates an Intent for AuthActivity once a Context is available, and a
 * FragmentScreen yields AuthFragment. Arguments travel as bundle extras under fixed string keys,
 * so the keys here and wherever the extras are read must stay in step.
 */
package navigation.auth

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import util.PairFactory
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthFragment
import ru.meltenex.sunlight.main_api.model.TabsType
import ru.meltenex.sunlight.navigation.ShowActionByNavigationData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.InAppNotificationData
import java.io.Serializable
import app.ui.screens.ScreenOptions
import app.ui.screens.FragmentScreen

object AuthScreens {

    fun authNavigationAction(
        successAction: ShowActionByNavigationData?,
        sourceBlock: SunlightAnalyticBlock,
        fromPage: TabsType? = null,
        inApp: InAppNotificationData? = null,
        startActivity: Boolean = false,
    ): ScreenOptions {
        // The Intent is built only when the lambda receives a Context, so the captured arguments
        // are read at that moment rather than when the options object is created.
        return ScreenOptions(
            startActivity,
            8437,
        ) { context ->
            buildAuthIntentWithResult(
                successAction,
                fromPage,
                sourceBlock,
                inApp = inApp,
                context = context,
            )
        }
    }

    private fun buildAuthIntent(
        sourceBlock: SunlightAnalyticBlock,
        dataExtra: Serializable?,
        context: Context,
    ): Intent = Intent(
        context,
        AuthActivity::class.java,
    ).apply {
        // Unlike buildAuthIntentWithResult, this Intent carries only the source block and the data
        // extra, with no success action, cancel page or in-app data.
        putExtras(
            bundleOf(
                PairFactory.create("source_block", sourceBlock),
                PairFactory.create("data", dataExtra)
            )
        )
    }

    private fun buildAuthIntentWithResult(
        data: ShowActionByNavigationData?,
        fromPage: TabsType?,
        sourceBlock: SunlightAnalyticBlock,
        inApp: InAppNotificationData?,
        context: Context,
    ): Intent = Intent(
        context,
        AuthActivity::class.java,
    ).apply {
        // The "source_block" key matches the one used by buildAuthIntent and by
        // SunlightAuthNavigator.createIntent, so any code reading it sees the same key on all
        // three paths.
        putExtras(
            bundleOf(
                PairFactory.create("SUCCESS_AUTH_ACTION", data),
                PairFactory.create("CANCEL_AUTH_PAGE", fromPage),
                PairFactory.create("source_block", sourceBlock),
                PairFactory.create("inapp", inApp)
            )
        )
    }

    private fun createAuthFragment(it: FragmentFactory): Fragment = AuthFragment()

    /**
     * As with authNavigationAction, the lambda receives the Context and creates the Intent only
     * when the screen is opened.
     */
    fun authActivityScreen(sourceBlock: SunlightAnalyticBlock, dataExtra: Serializable?): ActivityScreen {
        return ActivityScreen { buildAuthIntent(sourceBlock, dataExtra, it) }
    }

    /**
     * Each time the screen is resolved, it creates a new AuthFragment.
     */
    fun authFragmentScreen(): FragmentScreen {
        return FragmentScreen { createAuthFragment(it) }
    }
}
