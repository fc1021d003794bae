package profile

import app.search.content.TabContentUiModel
import app.search.model.TabContentItemResponse

/**
 * Maps any tab content response to the shared tab UI model.
 */
interface ProfileTabContentMapper {
    fun mapTabContent(tabContentItemResponse: TabContentItemResponse): TabContentUiModel
}
