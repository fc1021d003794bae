/*
 * Builds a NavigationController by passing the link service and the nullable facade straight to
 * NavigationControllerImpl, keeping no state of its own.
 */
package app.deeplink2

import app.deeplink.DeepLinkService
import app.navigation4.NavigationController
import app.navigation4.NavigationControllerImpl
import ru.meltenex.deeplinks.branch.DeeplinkFacade

class DeeplinkHandlerFactory {

  fun createHandler(
      appsflyerFacade: DeepLinkService,
      branchFacade: DeeplinkFacade?,
  ): NavigationController {
    return NavigationControllerImpl(appsflyerFacade, branchFacade)
  }
}
