package s3

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone's navigator for an activity's fragment container under the name and the short member
 * names that the app's navigators override and call: k() the activity, n() its fragment manager,
 * l() the container id; b() applies a command, j() forward, p() replace, c() back to, g() commits a
 * fragment screen.
 */
open class b_2 @JvmOverloads constructor(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    fun k(): FragmentActivity = activity

    fun n(): FragmentManager = fragmentManager

    fun l(): Int = containerId

    fun o(): MutableList<String> = localStackCopy

    override fun applyCommand(command: Command) = b(command)

    open fun b(command: Command) = super.applyCommand(command)

    override fun forward(command: Forward) = j(command)

    open fun j(command: Forward) = super.forward(command)

    override fun replace(command: Replace) = p(command)

    open fun p(command: Replace) = super.replace(command)

    override fun backTo(command: BackTo) = c(command)

    open fun c(command: BackTo) = super.backTo(command)

    override fun commitNewFragmentScreen(screen: FragmentScreen, addToBackStack: Boolean) {
        if (screen is d_2) g(screen, addToBackStack) else super.commitNewFragmentScreen(screen, addToBackStack)
    }

    open fun g(screen: d_2, addToBackStack: Boolean) = super.commitNewFragmentScreen(screen, addToBackStack)
}
