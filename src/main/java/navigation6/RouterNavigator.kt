/*
 * Supplies a ResultNavigator whose launcher contract is DalviRiaSelectContract, taking Unit and
 * yielding an ActivityResult. The getter builds a new contract on every access.
 */
package navigation6

import androidx.activity.result.ActivityResult
import app.router.DefaultsHolder
import navigation4.ResultNavigator
import app.dalviria.DalviRiaSelectContract
import androidx.activity.result.contract.ActivityResultContract as ResultLauncher

class RouterNavigator(private val router: DefaultsHolder) : ResultNavigator {

    override val resultLauncher: ResultLauncher<Unit, ActivityResult>
        get() = DalviRiaSelectContract()

}
