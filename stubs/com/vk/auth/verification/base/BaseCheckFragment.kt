// Stand-in (stubs/): the VK sign-in library's code check screen base (not in the first commit): its arguments
// (the masked login, the sid, what is checked, the code state), the code field, and the continue button that hands
// the typed code to the presenter; another way to get the code (the method selector) when the arguments offer one.
package com.vk.auth.verification.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.resources13.ResLayouts
import app.resources13.StringRes
import app.resources13.ViewIds
import auth.verification.otp.CodeState
import auth.verification.otp.PusherStore
import auth.verification.selector.MethodSelectorCallbackImpl
import auth.verification.selector.VerificationMethodArgs
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.verification.base.ui.VkCheckEditText
import com.vk.auth.verification.method_selection.impl.VerificationMethodRouter

abstract class BaseCheckFragment<P : BasePresenterContract<*>> : BaseAuthFragment<P>(), CheckView {

    @get:JvmName("initialCodeStateArg")
    protected val initialCodeState: PusherStore? get() = requireArguments().getParcelable(KEY_CODE_STATE)

    @get:JvmName("sidArg")
    protected val sid: String get() = requireArguments().getString(KEY_SID).orEmpty()

    protected val source: CheckFragmentSource get() = requireArguments().getParcelable(KEY_INFO)!!

    protected fun getPresenter(): P = presenter

    protected fun getInitialCodeState(): PusherStore? = initialCodeState

    protected fun getSid(): String = sid

    protected fun getInfo(): CodeCheckInfo = source as CodeCheckInfo

    protected fun getSatToken(): String? = requireArguments().getString(KEY_SAT_TOKEN)

    protected fun getRequestAccessFactor(): Boolean = requireArguments().getBoolean(KEY_ACCESS_FACTOR)

    protected fun getPhoneMask(): String = requireArguments().getString(KEY_LOGIN).orEmpty()

    protected fun getValidationSid(): String = sid

    /** The screen attaches itself to its presenter (under either name). */
    protected open fun attachView() {
    }

    protected open fun attachViewToPresenter() {
    }

    protected open fun attachPresenterView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateContentView(inflater, container, ResLayouts.vk_auth_check_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.subtitle).text =
            getString(StringRes.vk_auth_sms_was_sent, requireArguments().getString(KEY_LOGIN))
        val code = view.findViewById<VkCheckEditText>(ViewIds.new_code_edit_text)
        view.findViewById<View>(ViewIds.continue_btn).setOnClickListener { presenter.useCode(code.text.toString()) }
        // Another way to get the code, when the server offers one: the method selector sheet, whose pick goes to the presenter.
        val anotherWay = view.findViewById<View>(ViewIds.retry_button)
        anotherWay.isVisible = requireArguments().getBoolean(KEY_ANOTHER_METHODS)
        anotherWay.setOnClickListener {
            VerificationMethodRouter().show(requireActivity().supportFragmentManager,
                MethodSelectorCallbackImpl(presenter::onVerificationMethodSelected) {},
                VerificationMethodArgs(sid, requireArguments().getString(KEY_RESTORE_LOGIN).orEmpty(), null))
        }
        attachView()
        attachViewToPresenter()
        attachPresenterView()
    }

    override fun setLocked(lock: Boolean) {
        view?.findViewById<View>(ViewIds.new_code_edit_text)?.isEnabled = !lock
    }

    override fun showCodeMessage(message: String?, isError: Boolean) {
        if (isError) view?.findViewById<VkCheckEditText>(ViewIds.new_code_edit_text)?.error = message
        else view?.findViewById<TextView>(ViewIds.subtitle)?.text = message
    }

    companion object {
        internal const val KEY_LOGIN = "VkAuthLib_login"
        internal const val KEY_SID = "VkAuthLib_sid"
        internal const val KEY_INFO = "VkAuthLib_info"
        internal const val KEY_CODE_STATE = "VkAuthLib_codeState"
        internal const val KEY_SAT_TOKEN = "VkAuthLib_satToken"
        internal const val KEY_ACCESS_FACTOR = "VkAuthLib_accessFactor"
        private const val KEY_DEVICE_NAME = "VkAuthLib_deviceName"
        private const val KEY_RESTORE_LOGIN = "VkAuthLib_restoreLogin"
        private const val KEY_ANOTHER_METHODS = "VkAuthLib_anotherMethods"

        fun createArgs(
            login: String,
            sid: String,
            source: CheckFragmentSource,
            codeState: PusherStore?,
            satToken: String? = null,
            requestAccessFactor: Boolean = false,
        ): Bundle = bundleOf(
            KEY_LOGIN to login,
            KEY_SID to sid,
            KEY_INFO to source,
            KEY_CODE_STATE to codeState,
            KEY_SAT_TOKEN to satToken,
            KEY_ACCESS_FACTOR to requestAccessFactor,
        )

        /** The one-time code check's arguments (OTPCheckFragment): the phone mask shows as the login. */
        fun createArgs(
            phoneMask: String,
            validationSid: String,
            checkSource: CheckFragmentSource,
            initialCodeState: CodeState?,
            deviceName: String = "",
            login: String? = null,
            derivedArgsCount: Int = 0,
            anotherMethods: Boolean = false,
        ): Bundle = bundleOf(
            KEY_LOGIN to phoneMask,
            KEY_SID to validationSid,
            KEY_INFO to checkSource,
            KEY_CODE_STATE to initialCodeState,
            KEY_DEVICE_NAME to deviceName,
            KEY_RESTORE_LOGIN to login,
            KEY_ANOTHER_METHODS to anotherMethods,
        )
    }
}
