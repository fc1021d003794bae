// Stand-in (stubs/): the VK sign-in library's verification method sheet (not in the first commit): the first commit's
// MethodSelectorPresenter loads the sid's methods into its rows (MethodSelectorAdapter) or a failure's text; a row
// picked goes to the caller's callback and closes the sheet.
package com.vk.auth.verification.method_selection.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.ApiCommonError
import auth.verification.selector.MethodSelectorCallback
import auth.verification.selector.VerificationMethodArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.verification.method_selection.impl.adapter.MethodSelectorAdapter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

internal class MethodSelectionFragment : BottomSheetDialogFragment(), SelectionView {
    private var callback: MethodSelectorCallback? = null
    private val adapter = MethodSelectorAdapter()
    private val presenter by lazy { MethodSelectorPresenter(requireContext()) }
    private lateinit var errorView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        errorView = TextView(inflater.context)
        val list = RecyclerView(inflater.context).also { it.layoutManager = LinearLayoutManager(inflater.context) }
        list.adapter = adapter
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(errorView)
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        callback?.let { adapter.setListener(DelegatingCallback(this, it)) }
        val args = requireArguments()
        presenter.setSid(args.getString("sid")!!)
        presenter.setLogin(args.getString("login")!!)
        presenter.setSelectedType(args.getSerializable("type") as VerificationMethodTypes?)
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /** A row was picked: the sheet closes. */
    fun notifyInteraction() = dismiss()

    override fun createErrorDelegate() = DefaultCommonApiErrorViewDelegate(requireContext())

    override fun setState(state: MethodState) {
        if (state is MethodState.Loaded) adapter.submitList(state.data)
        errorView.text = ((state as? MethodState.FailedState)?.apiError as? ApiCommonError)?.errorViewDelegate?.text
    }

    companion object {
        fun show(fm: FragmentManager, callback: MethodSelectorCallback, args: VerificationMethodArgs) {
            val arguments = bundleOf("sid" to args.sid, "login" to args.login, "type" to args.selectedType)
            MethodSelectionFragment().also { it.callback = callback; it.arguments = arguments }.show(fm, "MethodSelectionFragment")
        }
    }
}
