package profile2

import app.ui.blocking.UserBlockingDialogData
import kotlinx.coroutines.flow.Flow
import listeners.UnblockListener
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

/**
 * состояния, блокировки, наблюдаемые флоу и тп
 * @property observeActions - наблюдение за флоу действий
 * @property observeUiState - наблюдение за флоу диалога
 * @property observeCloseEvents - наблюдение за флоу закрытия экрана
 */
interface ProfileViewModel: UnblockListener {

    /**
     * Each emission is the full list of actions available for the profile.
     */
    fun observeActions(): Flow<List<UserProfileAction>>

    /**
     * Null means the blocking dialog is not shown.
     */
    fun observeUiState(): Flow<UserBlockingDialogData?>

    /**
     * Each emission asks the screen to close.
     */
    fun observeCloseEvents(): Flow<Unit>
}
