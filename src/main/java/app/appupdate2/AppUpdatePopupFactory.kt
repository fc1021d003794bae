/*
 * Builds a Cicerone activity screen whose intent opens the popup container activity carrying the
 * popup data.
 */
package app.appupdate2

import android.content.Context
import android.content.Intent
import appupdate.AppUpdatePopupUi
import com.github.terrakok.cicerone.androidx.ActivityScreen
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdatePopupContainerActivity

object AppUpdatePopupFactory {

    fun createPopup(data: AppUpdatePopupUi): ActivityScreen {
        return ActivityScreen { context: Context ->
            Intent(context, AppUpdatePopupContainerActivity::class.java).apply {
                // The data is stored under this key, so the extra must be read back with the same
                // string.
                putExtra("arg:popup_data", data)
            }
        }
    }
}
