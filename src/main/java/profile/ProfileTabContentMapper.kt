/*
 * Contract for turning an untyped tab content response into a UI model.
 */
package profile

import app.search.content.TabContentUiModel

interface ProfileTabContentMapper {
    fun mapTabContent(tabContentItemResponse: Any): TabContentUiModel
}
