package app.rating2

import androidx.fragment.app.FragmentManager
import app.rating3.AppRatingPreferences
import navigation9.NavigationHandler
import rating.AppRatingPopup
import ru.meltenex.sunlight.app_rating_impl.presentation.ui.AppRatingBottomSheet

/**
 * Shows the app rating sheet, unless the app has been rated already.
 */
class AppRatingPresenter(
    private val appRatingPreferences: AppRatingPreferences
) : NavigationHandler {

    override fun showSheet(fragmentManager: FragmentManager, model: AppRatingPopup) {
        if (appRatingPreferences.isAppRated) return
        AppRatingBottomSheet.show(fragmentManager, model)
    }
}
