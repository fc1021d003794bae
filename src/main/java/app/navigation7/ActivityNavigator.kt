/*
 * Handles a close request by navigating to the user-activities screen through the router.
 */
package app.navigation7

import app.router.DefaultsHolder
import navigation5.NavigationHandler

class ActivityNavigator(
    private val router : DefaultsHolder
) : NavigationHandler{

    override fun close() {
        router.navigateTo(UserActivitiesScreen.createScreen())
    }


}
