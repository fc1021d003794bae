/*
 * Contract for turning one profile search result into profile tab content.
 */
package profile

import app.search.content.TabContentItem
import app.search.model.ProfileItemResponse

interface ProfileItemMapper {
    fun mapProfileItem(profileItemResponse: ProfileItemResponse): TabContentItem.ProfileTabContent
}
