/*
 * Drives the continue button, retry button and two other views of a code confirmation screen from
 * one immutable ButtonContainerState. Each public method copies the last applied state with one
 * field changed and hands it to applyState. applyState pushes the fields onto the views and only
 * then stores the state, so every later call builds on it. onCodeStateChanged asks
 * CodeStatePredicates whether the continue button should show.
 */
package app.auth.code2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources13.StringRes
import app.resources13.ViewIds
import auth.verification.otp.CodeState
import auth.verification.otp.OtpScreenState
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.t

class CodeButtonsView(
    container: ConstraintLayout,
    private val resendClick: () -> View.OnClickListener,
) {
    private val retryButton: TextView = container.findViewById(ViewIds.retry_button)
    private val infoText: TextView = container.findViewById(ViewIds.info_text)
    private val continueButton: VkLoadingButton = container.findViewById(ViewIds.continue_btn)
    private val loginByPasswordView: View = container.findViewById(ViewIds.login_by_password)
    private val stateChecker = CodeStatePredicates()

    /**
     * Last state pushed to the views; each public method copies it, so fields a call does not name
     * keep their values.
     */
    private var buttonsState: ButtonContainerState = ButtonContainerState()

    init {
        // Starting state has no code state and confirm-another-way visible, so the retry button
        // shows while continue stays hidden and disabled.
        applyState(
            ButtonContainerState(
                null, true, false, false, false
            )
        )
    }

    private fun applyState(state: ButtonContainerState) {
        continueButton.isEnabled = state.isContinueEnable
        retryButton.setText(StringRes.vk_auth_confirm_another_way)
        val listener = resendClick.invoke()
        retryButton.setOnClickListener(listener)
        loginByPasswordView.t()
        infoText.t()
        continueButton.visibility = if (state.isContinueVisible) View.VISIBLE else View.GONE
        // A null code state passes both checks, so before the first onCodeStateChanged the retry
        // button depends only on isConfirmAnotherWayVisible.
        retryButton.visibility = if (state.codeState.let {
                it !is OtpScreenState.Hidden && it !is OtpScreenState.MobileId
            } && state.isConfirmAnotherWayVisible
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        buttonsState = state
    }

    fun resetButtons() {
        applyState(
            buttonsState.copy(isContinueEnable = false)
        )
    }

    fun setInErrorState(isInErrorState: Boolean) {
        applyState(
            buttonsState.copy(isInErrorState = isInErrorState)
        )
    }

    fun enableContinue() {
        applyState(
            buttonsState.copy(isContinueEnable = true)
        )
    }

    fun onCodeStateChanged(codeState: CodeState) {
        applyState(
            buttonsState.copy(
                codeState = codeState,
                isContinueVisible = stateChecker.isResendAllowed(codeState)
            )
        )
    }

    fun setConfirmAnotherWayVisible(isVisible: Boolean) {
        applyState(
            buttonsState.copy(isConfirmAnotherWayVisible = isVisible)
        )
    }


    data class ButtonContainerState(
        val codeState: CodeState? = null,
        val isConfirmAnotherWayVisible: Boolean = false,
        val isContinueVisible: Boolean = false,
        val isContinueEnable: Boolean = false,
        val isInErrorState: Boolean = false
    ) {
        override fun toString(): String {
            return "ButtonContainerState(" +
                    "codeState=$codeState, " +
                    "isConfirmAnotherWayVisible=$isConfirmAnotherWayVisible, " +
                    "isContinueVisible=$isContinueVisible, " +
                    "isContinueEnable=$isContinueEnable, " +
                    "isInErrorState=$isInErrorState" +
                    ")"
        }
    }
}
