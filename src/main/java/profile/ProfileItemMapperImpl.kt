/*
 * Copies a profile response into ProfileTabContent field by field. The avatar URL is read
 * directly, while the marker icon may be absent.
 */
package profile

import app.search.content.TabContentItem
import app.search.model.ProfileItemResponse

class ProfileItemMapperImpl : ProfileItemMapper {
    override fun mapProfileItem(profileItemResponse: ProfileItemResponse): TabContentItem.ProfileTabContent {
        return TabContentItem.ProfileTabContent(
            avatarUrl = profileItemResponse.avatar.url,
            nickname = profileItemResponse.nickname,
            markerUrl = profileItemResponse.markerIcon?.url,
            label = profileItemResponse.label,
            customerId = profileItemResponse.customerId
        )
    }
}
