package favorites

import android.content.Intent
import app.navigation.contracts.CloseableScreen
import app.router.DefaultsHolder
import app.ui.screens.BaseScreenOptions
import ru.galrenix.appdating.servicemenu.presentation.ui.DatingServiceMenuActivity

/**
 * The service menu launcher (its callers name it ServiceMenuLauncher/serviceMenuLauncher): close()
 * opens the service menu through the app's router, which then reports "SERVICE_MENU_RESULT".
 */
class FavoritesNavigator(
    private val router: DefaultsHolder
) : CloseableScreen {

    override fun close() {
        router.navigateTo(BaseScreenOptions { context -> Intent(context, DatingServiceMenuActivity::class.java) })
    }
}
