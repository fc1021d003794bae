/*
 * Lets each screen carry its own fragment transition animations. When the screen being opened is
 * an AnimatedScreen that has both enter and exit resources, they are set on the transaction. The
 * parent's setup is not called, so no custom animation is set here for any other screen.
 */
package ui.transition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui.screens.FragmentScreen as AnimatedScreen
import app.ui.screens.ContentHost

open class AnimatedFragmentTransition(
    activity: FragmentActivity,
    containerId: Int,
    enterAnim: Int? = null,
    exitAnim: Int? = null,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
) : ContentHost(activity, containerId, enterAnim, exitAnim, fragmentManager) {

    // nextFragment - фрагмент, который становиться видимым
    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        if (screen is AnimatedScreen) {
            // Анимации перехода, заданные в AnimatedScreen
            val enter = screen.enterResId
            val exit = screen.exitResId
            // Both enter and exit are required, otherwise nothing is set; missing pop animations
            // fall back to 0, which the transaction treats as no animation.
            if (enter != null && exit != null) {
                fragmentTransaction.setCustomAnimations(
                    enter.toInt(),
                    exit.toInt(),
                    screen.popEnterResId ?: 0,
                    screen.popExitResId ?: 0
                )
            }
        }
    }
}
