package profile2

import kotlinx.coroutines.flow.Flow
import listeners.ProfileActionListener
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * информация по пользователю
 * @property observeViewData - наблюдение за флоу данных пользователя
 */
interface ProfileInfoViewModel: ProfileActionListener {

    /**
     * Null means there is no view data to show.
     */
    fun observeViewData(): Flow<ViewData?>

}
