package videoshare

import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.main_api.model.TabsType
import ui.navigation2.TabsNavigator

/**
 * Opens the app's tabs, the play share screen, as a new task through its launcher.
 */
class VideoShareNavigator(
    private val renreRelLauncher: RenreRelNavigator
) : TabsNavigator {

    override fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean) {
        // Coming from onboarding the screen fades in instead of sliding up.
        renreRelLauncher.launchNewTask(fadeAnim = isComeFromOnboarding)
    }

    override fun selectTab(initialTab: TabsType) {
        renreRelLauncher.launchNewTask()
    }
}
