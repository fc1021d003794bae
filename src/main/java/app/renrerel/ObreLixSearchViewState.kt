package app.renrerel

import android.os.Parcelable
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.SearchHistoryUiModel
import app.norroza.ui.SearchSuggestionItemModel
import app.search.content.TabContentUiModel

/**
 * Immutable screen state; the presenter replaces a map with a new one on every change.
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
    val adapterCurrentState: Map<String, Parcelable?> = emptyMap(),
    val clipAdapterPosition: Int? = null,
    val historyItems: List<SearchSuggestionItemModel> = emptyList(),
    val isTabVisible: Boolean = false,
    val isContentVisible: Boolean = false,
    val isCursorVisible: Boolean = true,
    val isHasError: Boolean = false,
    val tabTypeAndErrorState: Map<String, Boolean> = emptyMap(),
    val isTabContentVisible: Map<String, Boolean> = emptyMap(),
    val isTabContentLoading: Map<String, Boolean> = emptyMap(),
    val isStubVisible: Map<String, Boolean> = emptyMap(),
    val isExit: Boolean = false
)
