package app.permission

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.SharedFlow

/**
 * Fragment-level контракт разрешений.
 */
interface FragmentPermissionHandler {
    /**
     * Поток результатов запроса permission.
     */
    fun observeResults(): SharedFlow<Boolean>

    /**
     * Показывает rationale по permission.
     *
     * @param activity текущая Activity, в которой показываем диалог.
     * @param showPermanentlyDeniedDialog показывать ли диалог об окончательном запрете permission.
     */
    fun showPermissionRationale(
        activity: FragmentActivity,
        showPermanentlyDeniedDialog: Boolean,
    )
}
