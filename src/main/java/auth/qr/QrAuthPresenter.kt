/*
 * Presenter for the QR auth sheet. z runs the base handling first, then passes values from e() and
 * d() to RegistrationFunnel.K0. g ignores the response it receives and calls X on the view.
 */
package auth.qr

import android.content.Context
import com.vk.auth.modal.base.ModalAuthPresenter
import com.vk.auth.modal.base.p_2
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.d_2
import com.vk.superapp.api.dto.qr.e_2

class QrAuthPresenter<V>(
        context: Context,
        view: V
) : ModalAuthPresenter<V>(context, view), QrAuthPresenterContract<V> where V : QrAuthView, V : d_2 {

    /**
     * Keeps the constructor's view so that g can call X on it.
     */
    private val authView: V = view

    override fun z(info: p_2) {
        super.z(info)
        RegistrationFunnel.K0(e().d(), e().a(), e().j(), d().a())
    }

    override fun g(response: e_2) {
        authView.X()
    }
}
