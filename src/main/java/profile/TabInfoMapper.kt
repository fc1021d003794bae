/*
 * Contract for turning one named search tab entry into its UI model.
 */
package profile

import app.norroza.ui.ReviewSearchTabInfoItemUiModel
import app.search.model.SearchTabInfoItemResponse

interface TabInfoMapper {
    fun mapTabInfo(entry: Map.Entry<String, SearchTabInfoItemResponse>): ReviewSearchTabInfoItemUiModel
}
