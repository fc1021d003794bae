/*
 * Adds an AndroidX activity result contract that takes no input and yields an ActivityResult to
 * the share navigation actions.
 */
package navigation4

import androidx.activity.result.ActivityResult
import app.screen.NavigationShareAction
import androidx.activity.result.contract.ActivityResultContract as ResultLauncher

interface ResultNavigator : NavigationShareAction {

    val resultLauncher : ResultLauncher<Unit, ActivityResult>
}
