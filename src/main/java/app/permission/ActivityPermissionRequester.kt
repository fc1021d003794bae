package app.permission

import android.app.Activity

/**
 * Запрашивает runtime permission из Activity-слоя.
 */
interface ActivityPermissionRequester {
    /**
     * Запускает запрос permission для текущей Activity.
     *
     * @param activity Activity, из которой запрашивается permission.
     * @param requestCode код запроса.
     */
    fun launchPermissionRequest(
        activity: Activity,
        requestCode: Int,
    )
}
