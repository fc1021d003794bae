// Stand-in (stubs/): the VK sign-in library's code check sheet base (not in the first commit): BaseCheckFragment's
// arguments, presenter, code field and continue button in a bottom sheet of the screen's layout (layoutRes).
package com.vk.auth.verification.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.resources13.StringRes
import app.resources13.ViewIds
import auth.verification.otp.PusherStore
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_ACCESS_FACTOR
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_CODE_STATE
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_INFO
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_LOGIN
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_SAT_TOKEN
import com.vk.auth.verification.base.BaseCheckFragment.Companion.KEY_SID
import com.vk.auth.verification.base.ui.VkCheckEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseCheckBottomSheetFragment<P : BasePresenterContract<*>> : BottomSheetDialogFragment(), CheckView {
    private lateinit var presenter: P

    abstract val layoutRes: Int

    abstract fun createPresenter(savedInstanceState: Bundle?): P

    protected open fun attachView() {
    }

    open fun onDeviceName(deviceName: String?) {
    }

    open fun createErrorViewDelegate(): ApiErrorViewDelegate = DefaultCommonApiErrorViewDelegate(requireContext())

    protected fun getPresenter(): P = presenter

    protected fun getInitialCodeState(): PusherStore? = requireArguments().getParcelable(KEY_CODE_STATE)

    protected fun getSid(): String = requireArguments().getString(KEY_SID).orEmpty()

    protected fun getInfo(): CodeCheckInfo = requireArguments().getParcelable(KEY_INFO)!!

    protected fun getSatToken(): String? = requireArguments().getString(KEY_SAT_TOKEN)

    protected fun getRequestAccessFactor(): Boolean = requireArguments().getBoolean(KEY_ACCESS_FACTOR)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.subtitle).text =
            getString(StringRes.vk_auth_sms_was_sent, requireArguments().getString(KEY_LOGIN))
        val code = view.findViewById<VkCheckEditText>(ViewIds.new_code_edit_text)
        view.findViewById<View>(ViewIds.continue_btn).setOnClickListener { presenter.useCode(code.text.toString()) }
        attachView()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun createErrorDelegate(): ApiErrorViewDelegate = createErrorViewDelegate()

    override fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    override fun setProgressVisible(active: Boolean) {
        view?.findViewById<VkLoadingButton>(ViewIds.continue_btn)?.setLoading(active)
    }

    override fun setLocked(lock: Boolean) {
        view?.findViewById<View>(ViewIds.new_code_edit_text)?.isEnabled = !lock
    }

    override fun showCodeMessage(message: String?, isError: Boolean) {
        if (isError) view?.findViewById<VkCheckEditText>(ViewIds.new_code_edit_text)?.error = message
        else view?.findViewById<TextView>(ViewIds.subtitle)?.text = message
    }

    override fun showErrorMessage(message: String, positiveClickListener: (() -> Unit)?, cancelListener: (() -> Unit)?) =
        showDialog(getString(StringRes.vk_auth_error), message, getString(StringRes.vk_ok), positiveClickListener,
            cancelListener = cancelListener)

    override fun showDialog(
        title: String, message: String, positiveText: String, positiveClickListener: (() -> Unit)?,
        negativeText: String?, negativeClickListener: (() -> Unit)?, cancelable: Boolean,
        cancelListener: (() -> Unit)?, dismissListener: (() -> Unit)?,
    ) {
        val context = context ?: return
        AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> positiveClickListener?.invoke() }
            .apply { if (negativeText != null) setNegativeButton(negativeText) { _, _ -> negativeClickListener?.invoke() } }
            .setOnCancelListener { cancelListener?.invoke() }
            .setOnDismissListener { dismissListener?.invoke() }
            .show()
    }
}
