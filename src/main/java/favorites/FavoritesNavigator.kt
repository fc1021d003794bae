package favorites

import app.navigation.contracts.CloseableScreen
import app.router.DefaultsHolder

/**
 * Closes the current screen through the app's router.
 */
class FavoritesNavigator(
    private val router: DefaultsHolder
) : CloseableScreen {

    override fun close() {
        router.exit()
    }
}
