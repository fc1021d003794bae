/*
 * Converts a profile tab response into a TabContentUiModel, passing each result to
 * ProfileItemMapper and carrying pagination through unchanged. Any other input yields an empty
 * model with no pages.
 */
package profile

import app.search.content.TabContentUiModel
import app.search.model.ProfileTabContentResponse
import ru.meltenex.sunlight.network.model.Pagination

class ProfileTabContentMapperImpl(
    private val profileTabMapper: ProfileItemMapper
): ProfileTabContentMapper {
    override fun mapTabContent(tabContentItemResponse: Any): TabContentUiModel {
        // The input is typed Any, and only ProfileTabContentResponse is recognised, so every other
        // response type falls to the empty branch.
        return if (tabContentItemResponse is ProfileTabContentResponse) {
            val items = tabContentItemResponse.results.map {
                profileTabMapper.mapProfileItem(it)
            }
            TabContentUiModel(
                items = items,
                pagination = tabContentItemResponse.pagination,
                null
            )
        }
        else {
            // Empty fallback: no items, and both page links are null, so the model reports neither
            // a previous nor a next page.
            TabContentUiModel(
                items = listOf(),
                pagination = Pagination(
                    prevPage = null,
                    nextPage = null
                ),
                null
            )
        }
    }
}
