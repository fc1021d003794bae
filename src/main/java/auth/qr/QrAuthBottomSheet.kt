/*
 * Bottom sheet for the QR auth flow. newInstance stores the given p_2 in the arguments under
 * "info", and pa reads it back. ja builds a QrAuthPresenter bound to this sheet. The other
 * overrides supply a DefaultCommonApiErrorViewDelegate, the vk_qr_auth_title string and the
 * QR_CODE_ASK_CONFIRM stat screen.
 */
package auth.qr

import android.content.Context
import android.os.Bundle
import app.resources13.StringRes
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.a_2
import com.vk.auth.modal.base.ModalAuthBottomSheet
import com.vk.auth.modal.base.n_2
import com.vk.auth.modal.base.p_2
import com.vk.stat.sak.scheme.SchemeStatSak

internal class QrAuthBottomSheet : ModalAuthBottomSheet<QrAuthPresenterContract<*>>(), QrAuthView {

    override fun ja(context: Context, view: n_2): QrAuthPresenterContract<*> {
        return QrAuthPresenter(context, this)
    }

    override fun o3(): a_2 = DefaultCommonApiErrorViewDelegate(requireContext())

    override fun Ia(): Int = StringRes.vk_qr_auth_title

    override fun a2(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.QR_CODE_ASK_CONFIRM

    override fun pa(): p_2 {
        // The !! throws NullPointerException when the sheet has no "info" parcelable, so instances
        // must be created through newInstance.
        return arguments?.getParcelable<p_2>(
                "info"
        )!!
    }

    override fun X() {
        // The base X runs before ka is called.
        super.X()
        ka()
    }

    companion object {

        fun newInstance(authInfo: p_2): QrAuthBottomSheet {
            // The capacity of 1 matches the single "info" entry that pa reads.
            val args = Bundle(1)
            args.putParcelable("info", authInfo)
            val fragment = QrAuthBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

}
