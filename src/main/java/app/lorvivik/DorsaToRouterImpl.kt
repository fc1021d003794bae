/*
 * FormStepNavigator that opens the DorsaTo form either as an Intent that the caller launches, or
 * by routing to its screen through DefaultsHolder.
 */
package app.lorvivik

import android.app.Activity
import android.content.Intent
import app.dorsato.DorsaToSteps
import app.router.DefaultsHolder
import dating.form.navigation.DorsaToScreens
import navigation.FormStepNavigator
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity

internal class DorsaToRouterImpl(private val router: DefaultsHolder): FormStepNavigator {
    /**
     * Builds the Intent directly for DorsaToActivity, so it bypasses the router.
     */
    override fun createFormIntent(activity: Activity, formSteps: DorsaToSteps?, isLocalBackAllowed: Boolean): Intent =
        DorsaToActivity.newIntent(activity, formSteps, isLocalBackAllowed)

    override fun showForm(formSteps: DorsaToSteps?) {
        // Null steps are passed on unchanged to the screen factory.
        router.navigateTo(DorsaToScreens.activityScreen(formSteps))
    }
}
