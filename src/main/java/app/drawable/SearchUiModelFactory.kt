package app.drawable

import app.norroza.ui.CancelButtonUiModel
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.RenreRelTabUiModel
import app.norroza.ui.ReviewSearchTabInfoItemUiModel
import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel

/**
 * Builds the search model with one "profile" tab only. Adding a tab means adding another
 * RenreRelTabUiModel to the list below.
 */
object SearchUiModelFactory {
    fun createSearchUiModel(): RenreRelSearchUiModel {
        // Both toolbar titles use the same text, so switching between profile and compilations
        // views leaves the title unchanged.
        return RenreRelSearchUiModel(
            toolbarTitleProfile = "Поиск",
            toolbarTitleCompilations = "Поиск",
            rightIconUiModel = CancelButtonUiModel("Отмена"),
            tabs = listOf(
                RenreRelTabUiModel(
                    key = "profile",
                    acceptableType = AcceptableTypeUiModel.PROFILE,
                    title = "Люди",
                    infoItemUiModel = ReviewSearchTabInfoItemUiModel(
                        sourceBlock = "0",
                        searchHint = "placeholder",
                        isSearchEnabled = true,
                        isClearSearchEnabled = false
                    )
                )
            )
        )
    }
}
