/*
 * Declares one entry point that shows navigation through the given FragmentManager using
 * AlviNexRecordLauncherData.
 */
package app.navigation12

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import videorecord.AlviNexRecordLauncherData

interface VideoReviewCreateLauncher : NavigationShareAction {
    fun showNavigation(
        fragmentManager: FragmentManager,
        data: AlviNexRecordLauncherData
    )
}
