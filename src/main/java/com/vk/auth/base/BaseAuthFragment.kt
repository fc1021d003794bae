/*
 * Base for auth screens: it builds a presenter and drives it through the fragment lifecycle, and
 * it sets up the shared toolbar, continue button, client icon and system bar insets. onCreate gets
 * the UI manager and then calls createPresenter, so the presenter exists from onCreate onward.
 * onViewCreated looks up each shared view by id and tolerates its absence. Dialogs and toasts go
 * through the hosting activity and are skipped when there is none.
 */
package com.vk.auth.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthToolbarDelegate
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.utils.AuthUtils
import com.vk.auth.utils.SystemBarsHelper
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.applyTint
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.extensions.updateMargins
import com.vk.core.util.Screen
import com.vk.core.view.AppBarShadowView
import com.vk.registration.funnels.RegistrationFunnelHost
import com.vk.registration.funnels.TrackingElement
import com.vk.registration.funnels.TrackingElementsProvider
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import androidx.fragment.app.Fragment as BaseFragment
import app.resources13.ResLayouts
import app.resources13.StringRes
import resources.StyleRes
import app.resources13.ThemeColorIds
import app.resources13.ViewIds
import ui.theme.ThemeUtils

/**
 * Subclasses supply createPresenter and usually build their view with inflateContentView.
 */
abstract class BaseAuthFragment<P : AuthBaseView<*>> :
    BaseFragment(),
    AuthBaseScreenView,
    RegistrationFunnelHost,
    TrackingElementsProvider {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: P

    protected lateinit var authUiManager: AuthToolbarDelegate

    /**
     * Created on first use through getHelper; an override of getHelper bypasses it.
     */
    private val helper: Lazy<SystemBarsHelper> = lazy { SystemBarsHelper(this) }

    private var toolbar: VkAuthToolbar? = null

    /**
     * The rest of onViewCreated reads the toolbar through this property, so a value set here
     * affects the title, icon and logo setup.
     */
    protected var toolbarOrNull: VkAuthToolbar?
        get() = toolbar
        set(value) {
            toolbar = value
        }

    private var continueButton: VkLoadingButton? = null

    protected val continueButtonOrNull: VkLoadingButton? get() = continueButton

    private var clientIcon: ImageView? = null

    protected var scrollableContentContainer: NestedScrollView? = null

    init {
        // Because the instance is retained across configuration changes, onCreate is not rerun
        // then, and the same presenter survives activity recreation.
        retainInstance = true
    }

    companion object {}

    abstract fun createPresenter(savedInstanceState: Bundle?): P

    open fun onPreDestroy() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authUiManager = AuthLibBridge.getUiManager()
        // Runs after authUiManager is set, so createPresenter may use it.
        presenter = createPresenter(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar =
            view.findViewById<VkAuthToolbar>(ViewIds.toolbar)?.apply {
                setNavigationOnClickListener {
                    val context = it.context
                    AuthUtils.hideKeyboard(context)
                    // Hides the keyboard first, then hands the back press to the activity.
                    activity?.onBackPressed()
                }
            }
        toolbarOrNull?.setTitleTextAppearance(StyleRes.VkAuth_ToolbarTitleTextAppearance)
        // A subclass icon replaces the toolbar's own, and the tint below then applies to whichever
        // icon ends up set.
        getNavigationIcon()?.let { icon ->
            toolbarOrNull?.setNavigationIcon(icon)
        }
        toolbarOrNull?.navigationIcon?.let { icon ->
            icon.applyTint(getNavigationIconTint())
        }
        toolbarOrNull?.setPicture(authUiManager.getLogo(requireContext()))
        continueButton = view.findViewById(ViewIds.continue_btn) as VkLoadingButton?
        clientIcon =
            view.findViewById(ViewIds.client_icon) as ImageView?

        val clientIconDrawable = getClientIcon()
        // The client icon view is shown only when the client UI info provides icon48, and hidden
        // otherwise.
        if (clientIconDrawable != null) {
            clientIcon?.setImageDrawable(clientIconDrawable)
            clientIcon?.let { it.show() } ?: clientIcon?.let { it.hide() }
        } else {
            clientIcon?.let { it.hide() }
        }

        scrollableContentContainer = view.findViewById(ViewIds.base_auth_scrollable_content_container)

        // Installed on the root view so the helper receives its window insets.
        getHelper().installInsetsListener(view)
    }

    override fun onStart() {
        super.onStart()

        presenter.start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        getHelper().onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()

        presenter.resume()
    }

    override fun onPause() {
        super.onPause()

        // System bars are refreshed before the presenter is paused.
        getHelper().refreshSystemBars()

        presenter.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        presenter.saveState(outState)
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
    }

    override fun onDestroyView() {
        // onPreDestroy and presenter.finish both run before super.onDestroyView, so the views are
        // still attached while they run.
        onPreDestroy()

        presenter.finish()

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // With a retained instance, this runs only when the fragment is really destroyed, not on
        // rotation.
        presenter.destroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The extra is set only when the presenter reports the result as handled and an Intent
        // exists; with null data, nothing is marked.
        if (presenter.onActivityResult(requestCode, resultCode, data) && data != null) {
            data.putExtra("VkAuthLib__activityResultHandled", true)
        }
    }

    protected fun adjustTitleView(titleView: TextView) {
        // Without a client icon the title keeps its margins; with one it gets an 8 dp top margin.
        getClientIcon() ?: return

        titleView.updateMargins(0, Screen.dp(8), 0, 0)
    }

    protected open fun getNavigationIconTint(): Int = ThemeUtils.resolveThemeColor(requireContext(), ThemeColorIds.vk_header_tint_alternate)

    protected open fun getNavigationIcon(): Drawable? = null

    /**
     * Null when the bridge has no client UI info or that info has no 48 icon.
     */
    protected fun getClientIcon(): Drawable? = AuthLibBridge.getClientUiInfo()?.icon48

    protected open fun getHelper(): SystemBarsHelper = helper.value

    override fun showErrorMessage(
        message: String,
        positiveClickListener: (() -> Unit)?,
        cancelListener: (() -> Unit)?
    ) {
        // A cancelable error dialog with a single OK button and no negative button.
        showDialog(
            title = getString(StringRes.vk_auth_error),
            message = message,
            positiveText = getString(StringRes.vk_ok),
            positiveClickListener = positiveClickListener,
            negativeText = null,
            negativeClickListener = null,
            cancelable = true,
            cancelListener = cancelListener
        )
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveClickListener: (() -> Unit)?,
        negativeText: String?,
        negativeClickListener: (() -> Unit)?,
        cancelable: Boolean,
        cancelListener: (() -> Unit)?,
        dismissListener: (() -> Unit)?
    ) {
        // When activity is null no dialog is built, so none of the passed listeners ever fires.
        activity?.let {
            val builder =
                VkBaseAlertDialog.Builder(it)
                    .setCancelable(cancelable)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        positiveText
                    ) { _, _ ->
                        positiveClickListener?.invoke()
                    }
                    .setOnCancelListener { _ ->
                        cancelListener?.invoke()
                    }.setOnDismissListener { _ ->
                        dismissListener?.invoke()
                    }

            // The negative button is added only when text for it is given, so a
            // negativeClickListener without text never fires.
            if (negativeText != null) {
                builder.setNegativeButton(negativeText) { _, _ ->
                    negativeClickListener?.invoke()
                }
            }

            builder.show()
        }
    }

    override fun setProgressVisible(active: Boolean) {
        // Does nothing when the layout has no continue button.
        continueButton?.setLoading(active)
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun createErrorDelegate(): ApiErrorViewDelegate = DefaultCommonApiErrorViewDelegate(requireContext())

    /**
     * Subclasses override these to report their screen and tracked fields; the defaults report
     * NOWHERE and no elements.
     */
    override fun getEventScreen(): EventScreen = EventScreen.NOWHERE

    override fun getTrackedElements(): List<Pair<TrackingElement.Registration, () -> String>> = emptyList()

    protected fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        contentLayoutId: Int
    ): View {
        // Wraps the subclass layout in the shared scrollable frame and returns the frame, not
        // attached to container, for onCreateView to return.
        val outerContent =
            inflater.inflate(ResLayouts.vk_auth_base_scrollable_fragment, container, false)

        (outerContent.findViewById(ViewIds.appbar_shadow) as AppBarShadowView).setSeparatorAllowed(
            false
        )

        (outerContent.findViewById(ViewIds.base_auth_scrollable_content_stub) as ViewStub).let {
            // The layout must be set before inflate, which swaps the stub for the content view.
            it.layoutResource = contentLayoutId
            // Forward the inflated content's window insets to the system bars helper
            it.inflate().setOnApplyWindowInsetsListener { _, insets ->
                getHelper().convertInsets(insets)
                // The insets are returned unchanged, so other views still receive them.
                insets
            }
        }

        return outerContent
    }
}
