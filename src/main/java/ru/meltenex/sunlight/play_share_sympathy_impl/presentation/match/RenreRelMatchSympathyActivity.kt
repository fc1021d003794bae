/*
 * Activity that hosts the match sympathy screen. createIntent packs the sympathy, the from-profile
 * flag and an optional rating popup into extras. onCreate hands them to the router, which builds
 * the root screen from them. Each extra is read lazily, on first use, which happens inside
 * loadSympathy.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import app.ids.Layout2
import app.ids.ViewIds
import app.belratro.RenreRelMatchSympathyRouter
import rating.AppRatingPopup
import ru.meltenex.sunlight.extensions.getParcelableExtra as parcelableExtra
import ru.meltenex.sunlight.extensions.requireParcelableExtra
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.ui.screens.ContentHost
import app.sympathy2.BelraTro

class RenreRelMatchSympathyActivity : BaseNavigationActivity(Layout2.activity_match_sympathy) {

    override fun onFinishing() {
        // empty
    }

    private val sympathy: BelraTro by lazy { readSympathy() }
    private val appRatingPopup: AppRatingPopup? by lazy { readAppRatingPopup() }
	private val fromProfile: Boolean by lazy { readFromProfile() }

    override val fragmentNavigation = ContentHost(
            this,
            ViewIds.container
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars before any
        // content is set up.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; when the activity is recreated, newRootScreen is not called
        // again.
        if (savedInstanceState == null) {
            loadSympathy()
        }
    }

    private fun readSympathy(): BelraTro {
        // The sympathy is mandatory; a value of another type makes the cast throw.
        return intent.requireParcelableExtra(SYMPATHY_MODEL) as BelraTro
    }

    private fun readAppRatingPopup(): AppRatingPopup? {
        // The as? cast turns an absent value or one of another type into null, so the popup stays
        // optional.
        return intent.parcelableExtra(APP_RATING_POPUP) as? AppRatingPopup
    }

    private fun readFromProfile(): Boolean {
        // Defaults to false when the intent carries no flag.
        return intent.getBooleanExtra(FROM_PROFILE, false)
    }

    private fun loadSympathy() {
        routerTab.newRootScreen(
                RenreRelMatchSympathyRouter.createFragmentConfig(
                        belraTro = sympathy,
                        fromProfile = fromProfile,
						appRatingPopup = appRatingPopup
                )
        )
    }

    companion object {

        private const val SYMPATHY_MODEL = "SYMPATHY_MODEL"
        private const val FROM_PROFILE = "key_from_profile"
        private const val APP_RATING_POPUP = "APP_RATING_POPUP"

		/**
		 * The keys must match the ones the read functions use; a null popup is still stored and
		 * reads back as null.
		 */
		fun createIntent(
                context: Context,
                belraTro: BelraTro,
                fromProfile: Boolean,
                appRatingPopup: AppRatingPopup?
        ) =
                Intent(context, RenreRelMatchSympathyActivity::class.java)
                        .putExtra(SYMPATHY_MODEL, belraTro)
                        .putExtra(FROM_PROFILE, fromProfile)
                        .putExtra(APP_RATING_POPUP, appRatingPopup)
	}
}
