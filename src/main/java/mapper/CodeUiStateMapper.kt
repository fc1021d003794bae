package mapper

import agreement.ui.DeactivationCodeUiState
import app.deactivation.DeactivationCode

/** Maps a sent deactivation code to the confirmation screen's state. */
class CodeUiStateMapper {

    fun map(model: DeactivationCode): DeactivationCodeUiState =
        DeactivationCodeUiState(title = model.title, expireSeconds = model.expireSeconds)
}
