package navigation4

import androidx.activity.result.ActivityResult
import app.screen.NavigationShareAction
import result.ResultLauncher

interface ResultNavigator : NavigationShareAction {

    /**
     * Launcher that takes no input and yields the raw ActivityResult.
     */
    val resultLauncher : ResultLauncher<Unit, ActivityResult>
}
