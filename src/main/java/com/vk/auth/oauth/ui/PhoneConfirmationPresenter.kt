/*
 * Handles PhoneConfirmationModal's buttons. One routes to phone entry for the sid. The other
 * requests phone validation and opens the validation screen with the result. A progress dialog is
 * shown while the request runs, and either callback dismisses it. Errors that the common handler
 * leaves unhandled are shown in a simple alert.
 */
package com.vk.auth.oauth.ui

import android.app.Activity
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.base.AuthScreenInfo
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.utils.subscribeWithErrors
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.ScreenData
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.DelayedProgressDialog
import app.resources13.StringRes

internal class PhoneConfirmationPresenter(
    private val sid: String,
    private val maskedPhone: String,
    private val activity: Activity
) : BaseAuthPresenter<AuthBaseScreenView>() {

    /**
     * Kept so the success and error callbacks can dismiss it. It is replaced on every
     * openPhoneValidationScreen call.
     */
    private var progressDialog: DelayedProgressDialog? = null

    override fun getAuthScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.UNKNOWN
    }

    /**
     * Builds an alert from the formatted error message, with one OK button that has no action
     * beyond closing it.
     */
    override fun showError(error: Throwable) {
        VkBaseAlertDialog.Builder(activity)
            .message(ErrorInfoFormatter.format(activity, error).message)
            .setTitle(activity.getString(StringRes.vk_auth_error))
            .positiveButton(activity.getString(StringRes.vk_ok), null)
            .showAlert()
    }

    fun openEnterPhoneScreen() {
        getSignUpRouter().openEnterPhone(sid)
    }

    fun openPhoneValidationScreen() {
        progressDialog = DelayedProgressDialog(
            SuperappBridgeHelper.getUiBridge().createProgressDialog(activity, true),
            150
        ).apply {
            // Once the dialog reports dismissal, the host activity is finished. This includes
            // dismissal from the result callbacks below, so a finished request also ends the
            // activity.
            setOnDismissListener {
                activity.finish()
            }
            show()
        }
        // Added to the presenter's disposables. The restore flag is read from the current sign-up
        // params when the request starts.
        addDisposable(
            ValidatePhoneHelper.validatePhone(
                ValidatePhoneHelper.Params(
                    sid = sid,
                    restore = getAuthModel().getSignUpParams().getRestoreMode()
                )
            ).subscribeWithErrors(
                getCommonErrorHandler(),
                { result: VkAuthValidatePhoneResult ->
                    progressDialog?.dismiss()
                    // Only the masked phone is passed, and phone stays empty. The screen's source
                    // type is taken from the validation type in the result.
                    ValidatePhoneHelper.openScreen(
                        getSignUpRouter(),
                        screenData = ScreenData.PhoneValidation(
                            phone = "",
                            phoneMask = maskedPhone,
                            sourceType = result.validationType,
                            validationResult = result
                        )
                    )
                    // Makes the success lambda return Unit whatever openScreen returns.
                    Unit
                },
                {
                    progressDialog?.dismiss()
                    // Only errors that the common error handler did not consume reach the alert.
                    it.onUnhandled { showError(it.error) }
                }
            )
        )
    }

    /**
     * Analytics screen info used when the modal builds its sheet.
     */
    fun getAskNumberData(): AuthScreenInfo = AuthScreenInfo(SchemeStatSak.EventScreen.VERIFICATION_ASK_NUMBER, false)

    companion object
}
