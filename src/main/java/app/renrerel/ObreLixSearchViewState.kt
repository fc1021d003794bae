package app.renrerel

import android.os.Parcelable
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchHistoryUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.TabContentUiModel

/**
 * Immutable screen state with mutable maps; copy() shares those map instances, so mutating one
 * changes every copy.
 */
data class ObreLixSearchViewState(
    val isLoading: Boolean = false,
    val isPaginationLoading: Boolean = false,
    val isFocusOnSearch: Boolean = true,
    val isOpenKeyBoard: Boolean = true,
    val searchUiModel: RenreRelSearchUiModel? = null,
    val historyUiModel: SearchHistoryUiModel? = null,
    val searchAndSelectedText: Pair<String, Boolean> = "" to false,
    val hintText: String = "",
    val tabsContentUiModel: Map<String, TabContentUiModel> = emptyMap(),
    val tabsUiModel: List<RenreRelTabUiModel> = emptyList(),
    val selectedTab: Int = 0,
    val adapterCurrentState: Map<String?, Parcelable?> = HashMap(),
    val clipAdapterPosition: Int? = null,
    val historyItems: List<SearchSuggestionItemModel> = emptyList(),
    val isTabVisible: Boolean = false,
    val isContentVisible: Boolean = false,
    val isCursorVisible: Boolean = true,
    val isHasError: Boolean = false,
    val tabTypeAndErrorState: MutableMap<String, Boolean> = HashMap(),
    val isTabContentVisible: MutableMap<String, Boolean> = HashMap(),
    val isTabContentLoading: MutableMap<String, Boolean> = HashMap(),
    val isStubVisible: MutableMap<String?, Boolean> = HashMap(),
    val isExit: Boolean = false
)
