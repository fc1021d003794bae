/*
 * Navigation contract for opening the tabbed screen at a chosen tab, or switching tabs.
 */
package ui.navigation2

import app.screen.NavigationShareAction
import ru.meltenex.sunlight.main_api.model.TabsType

interface TabsNavigator : NavigationShareAction {
    fun openTabs(initialTab: TabsType, isComeFromOnboarding: Boolean)
    fun selectTab(initialTab: TabsType)
}
