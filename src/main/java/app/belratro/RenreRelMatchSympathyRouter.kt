/*
 * Builds navigation descriptors for the match sympathy screen, either as an activity launch or as
 * a fragment. Both public methods store their arguments in a lambda, so nothing is built right
 * away. The intent is made only when a Context is supplied, and the fragment only when a
 * FragmentFactory is. Both use the fade-in and fade-out animations.
 */
package app.belratro

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ids.R
import app.sympathy2.BelraTro
import app.ui.screens.FragmentScreen
import app.ui.screens.ScreenOptions
import rating.AppRatingPopup
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyActivity
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragment

object RenreRelMatchSympathyRouter {

   /**
    * Hands off to the activity's own intent builder. It is called from the ScreenOptions
    * initializer with the Context that lambda receives.
    */
   private fun createActivityIntent(
        belraTro: BelraTro,
        fromProfile: Boolean,
        appRatingPopup: AppRatingPopup?,
        context: Context
    ): Intent {
        return RenreRelMatchSympathyActivity.createIntent(
            context,
            belraTro = belraTro,
            fromProfile = fromProfile,
            appRatingPopup = appRatingPopup
        )
    }

    /**
     * The FragmentFactory argument is accepted to fit the FragmentScreen factory signature but is not used to
     * build the fragment.
     */
    private fun createFragment(
        belraTro: BelraTro,
        fromProfile: Boolean,
        appRatingPopup: AppRatingPopup?,
        it: FragmentFactory
    ): Fragment {
        return RenreRelMatchSympathyFragment.newInstance(
            belraTro = belraTro,
            fromProfile = fromProfile,
            appRatingPopup = appRatingPopup
        )
    }

    /**
     * The request code and a possibly null appRatingPopup are passed on unchanged, and the intent
     * is built only when the initializer runs.
     */
    fun createActivityConfig(
        belraTro: BelraTro,
        fromProfile: Boolean,
        requestCode: Int,
        appRatingPopup: AppRatingPopup?
    ): ScreenOptions {
        return ScreenOptions(
            startActivity = true,
            requestCode = requestCode,
            enterResId = R.anim.anim_fade_in,
            exitResId = R.anim.anim_fade_out,
            initializer = {
                createActivityIntent(
                    belraTro = belraTro,
                    fromProfile = fromProfile,
                    appRatingPopup = appRatingPopup,
                    context = it
                )
            }
        )
    }

    fun createFragmentConfig(
        belraTro: BelraTro,
        fromProfile: Boolean,
        appRatingPopup: AppRatingPopup?
    ): FragmentScreen {
        // The FragmentFactory received by fragmentCreator is passed positionally as the last
        // argument.
        return FragmentScreen(
            enterResId = R.anim.anim_fade_in,
            exitResId = R.anim.anim_fade_out,
            fragmentCreator = {
                createFragment(
                    belraTro = belraTro,
                    fromProfile = fromProfile,
                    appRatingPopup = appRatingPopup,
                    it,
                )
            }
        )
    }
}
