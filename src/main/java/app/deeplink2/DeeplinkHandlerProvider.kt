/*
 * Lets an implementer expose one read-only NavigationController to other code.
 */
package app.deeplink2

import app.navigation4.NavigationController

interface DeeplinkHandlerProvider {
  val deeplinkHandler: NavigationController
}
