/*
 * Shows the full-screen offer to confirm the phone number in the InternalValidationData passed
 * through the arguments, and hands every button press to PhoneValidationOfferPresenter. createArgs
 * stores that data under one key, and both onCreateView and createPresenter read it back from
 * there. The layout changes with skipBehaviour.canSkip(): the secondary button either opens the
 * routing screen or asks for unlink confirmation. The presenter calls back into setProgressVisible
 * and showUnlinkWarning. The loading dialog it drives is built on first use and released in
 * onDestroyView.
 */
package com.vk.auth.validation.fullscreen.offer

import resources.R
import themes.contextWithStyledTheme
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.utils.AuthPictureHelper
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.onClick
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setVisible
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.LoadingDialog

class PhoneValidationOfferFragment : BaseAuthFragment<PhoneValidationOfferPresenter>(), PhoneValidationOfferView {

    private var loadingDialog: LoadingDialog? = null

    override fun showUnlinkWarning(metaInfo: InternalValidationData) {
        // format may return null, and then the title shows an empty phone. For example, a number
        // it cannot format gives a title with a blank where the phone would be.
        val phone = VkPhoneFormatUtils.format(metaInfo.phone) ?: ""
        VkBaseAlertDialog
            .Builder(requireActivity().contextWithStyledTheme())
            .setTitle(getString(R.string.vk_service_validation_confirmation_unlink_warning_title, phone))
            .setMessage(getString(R.string.vk_service_validation_confirmation_unlink_warning))
            .setPositiveButton(R.string.vk_service_validation_confirmation_ok, ::onUnlinkConfirmed)
            .setNegativeButton(R.string.vk_service_validation_confirmation_cancel, ::onUnlinkCancelled)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter only gets its view here, after onCreateView has built the layout, so its
        // view?. calls do nothing before this point.
        presenter.attachView(this)
    }

    override val eventScreen: SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.VERIFICATION_ASK_NUMBER

    override fun setProgressVisible(active: Boolean) {
        // The dialog is built on the first call, whether that call shows or hides it. The config's
        // second argument is false.
        if (loadingDialog == null) {
            val config = SuperappBridgeHelper.superappUiRouter.createLoadingDialogConfig(requireActivity(), false)
            loadingDialog = LoadingDialog(config)
        }

        if (active) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Lock requests from the base view contract are ignored on this screen.
     */
    override fun setLocked(lock: Boolean) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment was created without createArgs. createPresenter needs the
        // same argument.
        val metaInfo = arguments?.getParcelable<InternalValidationData>(META_INFO_EXTRA)!!

        val view = LayoutInflater.from(context)
            .inflate(R.layout.vk_auth_phone_validation_fragment, container, false)

        view.findViewById<VkAuthToolbar>(R.id.phone_validation_toolbar).apply {
            setPicture(AuthPictureHelper.getPicture(requireContext()))
            // Back navigation from the toolbar skips validation with reason LATER, whatever the
            // skipBehaviour is.
            setNavigationOnClickListener { presenter.skipVerification(VkPhoneValidationErrorReason.LATER) }
        }

        view.findViewById<TextView>(R.id.phone_validation_title)
            .setText(getString(R.string.vk_service_validation_confirmation_title, VkPhoneFormatUtils.format(metaInfo.phone) ?: ""))

        val actionButton = view.findViewById<TextView>(R.id.phone_validation_action_button)
        actionButton.onClick { presenter.openRouterScreen() }

        view.findViewById<TextView>(R.id.phone_validation_primary_button).onClick { presenter.confirmPhone() }

        val skipButton = view.findViewById<Button>(R.id.phone_validation_secondary_button)
        // If skipping is allowed, the separate action button is hidden and the secondary button
        // reuses its routing action. If not, the action button routes, the secondary button opens
        // the unlink warning, and the toolbar's navigation icon is hidden, which removes the LATER
        // skip path.
        if (metaInfo.skipBehaviour.canSkip()) {
            actionButton.setGone()
            skipButton.setText(getString(R.string.vk_service_validation_confirmation_change_number))
            skipButton.onClick { presenter.openRouterScreen() }
        } else {
            actionButton.setVisible(true)
            skipButton.setText(getString(R.string.vk_service_validation_confirmation_unlink_action))
            skipButton.onClick { presenter.onUnlinkRequested() }

            view.findViewById<VkAuthToolbar>(R.id.phone_validation_toolbar)
                .setNavigationIconVisible(false)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing and clearing the dialog means the next setProgressVisible, after the view is
        // recreated, builds a fresh dialog for the current activity.
        loadingDialog?.release()
        loadingDialog = null
    }

    override fun createPresenter(savedInstanceState: Bundle?): PhoneValidationOfferPresenter {
        val metaInfo = arguments?.getParcelable<InternalValidationData>(META_INFO_EXTRA)!!
        val activity = requireActivity()
        // The router comes from a factory supplied by AuthLibBridge and is bound to this activity.
        val router = AuthLibBridge.validationRouterFactory().invoke(activity)

        return PhoneValidationOfferPresenter(metaInfo, router)
    }

    private fun onUnlinkConfirmed(dialog: DialogInterface, which: Int) {
        presenter.onSkipClicked()
    }

    /**
     * Cancelling the warning sends no request. It only records a tracker event.
     */
    private fun onUnlinkCancelled(dialog: DialogInterface, which: Int) {
        presenter.onTrackCancel()
    }

    companion object {
        private const val META_INFO_EXTRA = "meta_info"

        /**
         * Callers must build the fragment's arguments with this, because both readers expect the
         * data under META_INFO_EXTRA.
         */
        fun createArgs(info: InternalValidationData): Bundle = bundleOf(
            META_INFO_EXTRA to info,
        )
    }
}
