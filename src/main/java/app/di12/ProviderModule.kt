/*
 * Creates new helper objects on every call, so callers never share one. Only the chat item mapper
 * takes a dependency, the icon mapper passed in.
 */
package app.di12

import app.analytics10.AnalyticsMapper
import app.analytics9.SympathyPopupFactory
import app.entity.mapper.ChatItemMapper
import app.icons.IconResourceMapper
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl.ProfileStateStore

internal class ProviderModule {

    fun provideSettingsStore() = AnalyticsMapper()

    fun provideIconMapper(iconProvider: IconResourceMapper) = ChatItemMapper(iconProvider)

    fun provideAnalyticsTracker() = SympathyPopupFactory()

    fun provideProfileDelegate() = ProfileStateStore()

}
