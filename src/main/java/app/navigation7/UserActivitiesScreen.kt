/*
 * Builds a FragmentScreen whose lambda yields a new UserActivitiesFragment each time it runs.
 */
package app.navigation7

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment
import app.ui.screens.FragmentScreen

object UserActivitiesScreen {
    private fun createFragment(it: FragmentFactory): Fragment {
        return UserActivitiesFragment.newInstance()
    }

    /**
     * Creates no fragment itself; one is built only when the lambda is invoked.
     */
    fun createScreen(): FragmentScreen {
        return FragmentScreen { createFragment(it) }
    }

}
