package app.navigation.analytics

import videorecord.AlviNexRecordLauncherData
import app.screen.NavigationShareAction

/**
 * Adds two AlviNexRecordLauncherData entry points on top of the shared navigation actions.
 */
interface AnalyticsNavigator : NavigationShareAction {
    fun navigateToSection(data: AlviNexRecordLauncherData)

    fun navigateToDetails(data: AlviNexRecordLauncherData)
}
