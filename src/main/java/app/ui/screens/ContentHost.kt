/*
 * Carries out router commands. Forward, Replace and BackTo are delegated to the base class, Back
 * is handled here, and each is recorded as a text entry with its screen key. Forward to a
 * ScreenOptions screen starts an activity for result instead of showing a fragment. Commands of
 * any other type are neither executed nor logged. takeLog hands back the entries collected so far
 * and starts a fresh log.
 */
package app.ui.screens

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import ru.meltenex.sunlight.Logger2
import s3.d_2

/**
 * Навигатор, выполняющий команды роутера.
 * Ведёт журнал выполненных команд, который можно забрать через [takeLog].
 * */

open class ContentHost(
    activity: FragmentActivity,
    idContainer: Int,
    private val enterAnim: Int? = null,
    private val exitAnim: Int? = null,
    fragmentManager: FragmentManager = activity.supportFragmentManager
) : s3.b_2(
    activity,
    idContainer,
    fragmentManager
)
{
    /**
     * Grows by one entry per handled command and has no size limit, so it is only emptied when
     * takeLog is called.
     */
    private val commandLog = mutableListOf<String>()

    private fun openActivityScreen(screen: ScreenOptions) {
        if (!screen.startActivity){
            // If no BaseFragment is attached, nothing is launched and no error is reported.
            n().fragments.lastOrNull { fragment -> fragment is BaseFragment }?.let{ topFragment ->
                topFragment.startActivityForResult(screen.createIntent(k()), screen.requestCode,screen.b())
            }
        } else {
            k().startActivityForResult(screen.createIntent(k()), screen.requestCode, screen.b())
        }
    }

     override fun b(command: Command) {
         // Back is logged before goBack runs, while the other commands are logged only after their
         // call returns.
         when (command) {
            is Forward -> {
                j(command)
                commandLog.add("${k()} command Forward ${command.screen.screenKey}")
            }
            is Replace -> {
                p(command)
                commandLog.add("${k()} command Replace ${command.screen.screenKey}")
            }
            is BackTo -> {
                c(command)
                // BackTo may carry no screen, in which case the entry ends in the text null.
                commandLog.add("${k()} command BackTo ${command.screen?.screenKey}")
            }
            is Back -> {
                commandLog.add("${k()} command back")
                goBack()
            }
        }
    }

    override fun g(screen: d_2, addToBackStack: Boolean) {
        // A value of -1 from l() stops the commit here: the exception is only logged and no
        // fragment is added.
        if (l() == -1) {
            Logger2.logException("HostNavigator", Throwable("Error while trying to commitNewFragmentScreen as containerId is -1"))
            return
        }
        super.g(screen, addToBackStack)
    }

    override fun j(command: Forward) {
        val screen = command.screen
        if (screen is ScreenOptions) {
            openActivityScreen(screen)
        } else super.j(command)
    }



    protected open fun exitWithAnimation() {
        k().finish()
        // The transition is overridden only when both animations were given.
        if (enterAnim != null && exitAnim != null) {
            k().overridePendingTransition(enterAnim, exitAnim)
        }
    }

    //если в стеке не больше одного экрана, закрываем Activity, в противном случае идем назад
    protected open fun goBack() {
        // With one entry or fewer the activity is finished rather than popped.
        if (o().size > 1) {
            n().popBackStack()
            // Removing the last entry keeps this list in step with the popped fragment back stack.
            o().removeAt(o().lastIndex)
        } else {
            exitWithAnimation()
        }
    }

    fun takeLog(): List<String> {
        // The copy is taken before clearing, so the caller's list is not changed by later
        // commands.
        val copy = commandLog.toList()
        commandLog.clear()
        return copy
    }
}
