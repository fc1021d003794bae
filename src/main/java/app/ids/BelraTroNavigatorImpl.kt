/*
 * Implements SympathyNavigator by showing two dialog fragments on a FragmentManager that the
 * caller supplies. For the match screen it instead builds a screen configuration and passes it to
 * the injected DefaultsHolder router.
 */
package app.ids

import androidx.fragment.app.FragmentManager
import app.belratro.RenreRelMatchSympathyRouter
import app.router.DefaultsHolder
import app.sympathy2.BelraTro
import app.sympathy4.SympathyNavigator
import rating.AppRatingPopup
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialog
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar.BelraTroCreateAvatarDialog
import sympathy.model.SympathyActivationPopupModel
import sympathy2.SympathyPopupModel

class BelraTroNavigatorImpl(
    private val router: DefaultsHolder
) : SympathyNavigator {

    override fun showCustomerSympathy(
        fragmentManager: FragmentManager, 
        model: SympathyActivationPopupModel,
        customerId: String
    ) {
        // The activation dialog is built from the popup model and the customer id. It is shown
        // under a fixed tag, so the FragmentManager can find it again by that string.
        BelraTroActivationDialog.newInstance(
            model = model,
            customerId = customerId
        ).show(
            fragmentManager,
            "SYMPATHY_ACTIVATION_DIALOG_TAG"
        )
    }

    /**
     * The create-avatar dialog is shown under the tag "BelraTroFirstReviewDialog", which
     * does not match its class name.
     */
    override fun showSympathyDetails(fragmentManager: FragmentManager, model: SympathyPopupModel) {
        BelraTroCreateAvatarDialog
            .newInstance(model = model)
            .show(fragmentManager, "BelraTroFirstReviewDialog")
    }

    /**
     * requestCode and the optional rating popup go unchanged into
     * RenreRelMatchSympathyRouter.createActivityConfig, and this class never reads them itself.
     */
    override fun launchMatchSympathyActivityWithResult(
        belraTro: BelraTro,
        fromProfile: Boolean,
        requestCode: Int,
        appRatingPopup: AppRatingPopup?
    ) {
        router.navigate(
            playScreenConfig = RenreRelMatchSympathyRouter.createActivityConfig(
                belraTro = belraTro,
                fromProfile = fromProfile,
                requestCode = requestCode,
                appRatingPopup = appRatingPopup
            )
        )
    }
}
