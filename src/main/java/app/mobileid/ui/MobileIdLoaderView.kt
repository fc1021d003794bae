/*
 * The first show call inflates the stub. Every show then sets the label from the screen type, when
 * one is given, and makes the view visible. hide only switches the inflated view to GONE, so later
 * show calls reuse the same view.
 */
package app.mobileid.ui

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import app.resources13.StringRes
import app.resources13.ViewIds
import com.vk.auth.verification.otp.method_selector.mobile.id.MobileIdScreenType

/**
 * Helper that lazily inflates the Mobile Id loader from a [ViewStub] and toggles its visibility.
 *
 * Usage example:
 *
 * val loader = MobileIdLoaderView(viewStub)
 *
 * loader.show(screenType)
 * loader.hide()
 *
 */
internal class MobileIdLoaderView(private val viewStub: ViewStub) {

    private var inflatedView: View? = null
    /**
     * A ViewStub can be inflated only once, because it leaves its parent afterward; this flag
     * keeps later show calls from inflating it again.
     */
    private var inflated = false

    /**
     * Before the first show, inflatedView is still null, so hide does nothing.
     */
    fun hide() {
        inflatedView?.visibility = View.GONE
    }

    fun show(screenType: MobileIdScreenType?) {
        if (!inflated) {
            inflated = true
            inflatedView = viewStub.inflate()
        }
        // A null screenType leaves whatever text the label already had, but the view is still made
        // visible below.
        screenType?.let {
            inflatedView?.let { viewInflated ->
                val text = viewInflated.findViewById<TextView>(ViewIds.mobile_id_text_view)
                text.text = viewInflated.context.getString(
                    when (screenType) {
                        MobileIdScreenType.AUTH -> StringRes.vk_auth_libverify_mobile_id_loader_title_auth
                        MobileIdScreenType.SIGN_UP -> StringRes.vk_auth_libverify_mobile_id_loader_title_sign_up
                    }
                )
            }
        }
        inflatedView?.visibility = View.VISIBLE
    }
}
