/*
 * A navigation listener that sends the app back to the splash screen on refresh, while share only
 * delegates to the interface's default.
 */
package app.splash

import app.router.DefaultsHolder
import navigation2.NavigationBlockListener
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class SplashNavigator(
    private val router: DefaultsHolder,
) : NavigationBlockListener {
    override fun share(data: NavigationData, block: SunlightAnalyticBlock) {
        super.share(data, block)
    }
    override fun refresh() {
        router.navigateTo(SplashIntents.splashScreen)
    }
}
