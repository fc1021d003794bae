/*
 * Feature contract exposing an AppUpdatePopupDelegate through getRenderState.
 */
package view.contract

import app.di.registry.BaseFeature
import app.popup.AppUpdatePopupDelegate

interface AppUpdatePopupDependencies: BaseFeature {

    fun getRenderState(): AppUpdatePopupDelegate

}
