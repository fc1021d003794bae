package mapper

import agreement.ui.DeactivationErrorUiModel
import deactivation.DeactivationErrorResponse

/** Maps a refused deactivation to the error screen's model; the button is the first one given. */
class ErrorUiModelMapper {

    fun map(response: DeactivationErrorResponse): DeactivationErrorUiModel =
        DeactivationErrorUiModel(
            title = response.title,
            errorText = response.errorText,
            buttonLabel = response.buttons.firstOrNull()?.label.orEmpty(),
        )
}
