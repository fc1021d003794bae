/*
 * A share-action listener that is also notified after navigation happens.
 */
package app.navigation.listener

import app.screen.NavigationShareAction

interface NavigationTrackingListener : NavigationShareAction {
    fun onNavigated()
}
