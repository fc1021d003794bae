/*
 * Whenever onNavigated fires, asks the router to make a freshly built chats tab screen the new
 * root.
 */
package app.chat.navigation

import app.navigation.listener.NavigationTrackingListener
import app.router.DefaultsHolder

class ChatsNavigator(
    private val router: DefaultsHolder
) : NavigationTrackingListener {

    override fun onNavigated() {
        router.newRootScreen(ChatScreens.chatsTab())
    }

}
