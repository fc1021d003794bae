/*
 * Bottom-sheet form of the access check, using the same SmsCheckAccessPresenter as the fragment
 * forms. The navigation icon, any dismissal and success all end by finishing the host activity.
 * Unlike BaseSmsCheckAccessFragment, it never notifies listeners with onRestart.
 */
package com.vk.auth.verification.checkaccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import resources.Layouts
import app.resources13.ViewIds
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.utils.AuthUtils
import com.vk.auth.verification.base.BaseCheckBottomSheetFragment

class CheckAccessBottomSheetFragment: BaseCheckBottomSheetFragment<CheckAccessPresenter>(), CheckAccessView {

    override val layoutRes: Int = Layouts.vk_auth_check_bottom_sheet_fragment

    override fun attachView() {
        getPresenter().attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is set before super.onViewCreated runs. A tap runs AuthUtils.handleExit,
        // then dismiss triggers onDismiss, which finishes the activity.
        view.findViewById<ImageView>(ViewIds.check_password_navigation_icon).setOnClickListener {
            AuthUtils.handleExit(it.context)
            dialog?.dismiss()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDeviceName(deviceName: String?) {
        // do nothing
    }

    /**
     * Passes the sat token and the access-factor flag through, the same way
     * BaseSmsCheckAccessFragment does.
     */
    override fun createPresenter(savedInstanceState: Bundle?): CheckAccessPresenter {
        return SmsCheckAccessPresenter(
            getInitialCodeState(),
            savedInstanceState,
            getSid(),
            getInfo(),
            getSatToken(),
            getRequestAccessFactor(),
        )
    }

    override fun createErrorViewDelegate(): ApiErrorViewDelegate {
        return DefaultCommonApiErrorViewDelegate(requireContext())
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.finish()
        super.onDismiss(dialog)
    }

    override fun onSuccess() {
        activity?.finish()
    }

}
