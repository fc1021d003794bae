/*
 * Extends NavigationShareAction with two ways to open a form: show it directly, or build an Intent
 * for an Activity; both accept null steps.
 */
package navigation

import android.app.Activity
import android.content.Intent
import app.dorsato.DorsaToSteps
import app.screen.NavigationShareAction

interface FormStepNavigator : NavigationShareAction {
    fun showForm(formSteps: DorsaToSteps?)
    fun createFormIntent(
        activity: Activity,
        formSteps: DorsaToSteps?,
        isLocalBackAllowed: Boolean
    ): Intent
}
