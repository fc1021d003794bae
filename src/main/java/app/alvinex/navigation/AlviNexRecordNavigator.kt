/*
 * Sends the record activity through the router using the launcher data. Both methods build the
 * same activity screen and differ only in the tag string, which AlviNexRecordScreens passes to
 * AlviNexRecordActivity as its tag.
 */
package app.alvinex.navigation

import videorecord.AlviNexRecordLauncherData
import app.navigation.analytics.AnalyticsNavigator
import app.router.DefaultsHolder

class AlviNexRecordNavigator(
    private val router: DefaultsHolder
) : AnalyticsNavigator {

    override fun navigateToDetails(data: AlviNexRecordLauncherData) {
        router.navigateTo(
            AlviNexRecordScreens.buildRecordScreen(
                data = data,
                openScreenTag = "AlviNexRecordFragment"
            )
        )
    }

    override fun navigateToSection(data: AlviNexRecordLauncherData) {
        router.navigateTo(
            AlviNexRecordScreens.buildRecordScreen(
                data = data,
                openScreenTag = "AlviNexRecordUriValidatorFragment"
            )
        )
    }
}
