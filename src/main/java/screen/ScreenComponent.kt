/*
 * Feature component whose only addition is handing out a PlayerController.
 */
package screen

import app.di.registry.BaseFeature
import app.player2.PlayerController

interface ScreenComponent : BaseFeature {
    fun getScreenDependencies(): PlayerController
}
