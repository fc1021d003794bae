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
        // The hint and the placeholder use the same text, so the field reads the same before and
        // after it is opened.
        return RenreRelSearchUiModel(
            hint = "Поиск",
            placeholder = "Поиск",
            cancelButton = CancelButtonUiModel("Отмена"),
            tabsUiModel = listOf(
                RenreRelTabUiModel(
                    type = "profile",
                    contentType = AcceptableTypeUiModel.PROFILE,
                    label = "Люди",
                    infoTab = ReviewSearchTabInfoItemUiModel(
                        count = "0",
                        placeholder = "placeholder",
                        isEmpty = true,
                        isSelected = false
                    )
                )
            )
        )
    }
}
