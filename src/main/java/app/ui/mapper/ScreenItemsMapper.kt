/*
 * Builds the profile settings screen as an ordered list. It runs the info, dating and
 * configuration mappers over one response, then appends optional loading and spacer items
 * according to flags read from appInfoProvider's certificate.
 */
package app.ui.mapper

import app.model.event.ProfileSettingsItem
import appinfo.Settings2
import profile.UserProfileSettingsResponse as UserProfileSettings

class ScreenItemsMapper(
    private val infoUiMapper: InfoUiMapper,
    private val datingUiMapper: DatingUiMapper,
    private val configUiMapper: ConfigUiMapper,
    private val appInfoProvider: Settings2,
) {
    /**
     * Info, dating and configuration always come first in that order, and loading then spacer
     * follow only when their flags are on. The list therefore holds three to five items; with only
     * the divider flag on it has four.
     */
    fun buildScreenItems(response: UserProfileSettings): List<ProfileSettingsItem> {
        val loadingItem =
            if (appInfoProvider.certificate.isLoadingEnabled()) ProfileSettingsItem.LoadingItem else null
        val dividerItem =
            if (appInfoProvider.certificate.isDividerEnabled()) ProfileSettingsItem.SpacerItem else null
        return buildList<ProfileSettingsItem> {
            add(infoUiMapper.map(response.info))
            add(datingUiMapper.map(response.dating))
            add(configUiMapper.map(response.configurations))
            loadingItem?.let { add(it) }
            dividerItem?.let { add(it) }
        }
    }
}
