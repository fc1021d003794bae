/*
 * Finds the first fragment of the activity for which f6() returns true and passes its child
 * fragment manager, with the navigation data and source block, to the subclass's
 * showInFragmentManager.
 */
package app.screen

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

abstract class BaseShareFragmentLauncher {

    fun showInVisibleFragment(activity: FragmentActivity, navigationData: NavigationData, sourceBlock: SunlightAnalyticBlock) {

        // If no fragment matches, nothing is shown and no error is raised.
        activity.supportFragmentManager.fragments.find { mVisibleFragment ->
            mVisibleFragment.f6()
        }?.childFragmentManager?.let { manager ->
            showInFragmentManager(manager, navigationData, sourceBlock)
        }

    }

    protected abstract fun showInFragmentManager(childFragmentManager: FragmentManager, navigationData: NavigationData, sourceBlock: SunlightAnalyticBlock)

}
