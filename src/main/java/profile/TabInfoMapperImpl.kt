/*
 * Copies a tab's count, empty placeholder, empty flag and selection flag from the response into
 * the UI model; the entry key itself is not read.
 */
package profile

import app.norroza.ui.ReviewSearchTabInfoItemUiModel
import app.search.model.SearchTabInfoItemResponse

class TabInfoMapperImpl : TabInfoMapper {
    override fun mapTabInfo(entry: Map.Entry<String, SearchTabInfoItemResponse>): ReviewSearchTabInfoItemUiModel {
        return ReviewSearchTabInfoItemUiModel(
            count = entry.value.count,
            placeholder = entry.value.emptyPlaceholder,
            isEmpty = entry.value.isEmpty,
            isSelected = entry.value.isSelected
        )
    }
}
