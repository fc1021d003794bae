/*
 * A bottom-sheet dialog base class for confirming a login. It shows an avatar button, a list of
 * consent scopes, an optional warning about the auth domain, legal terms and, when a feature
 * toggle allows, a multi-account selector. onCreateDialog inflates the layout and binds every
 * lateinit view. It then picks a layout variant from the toggle, wires the terms and click
 * listeners, and only then builds the presenter through the subclass factory and gives it
 * consentInfoProvider. The presenter drives the UI back through onStateChanged and the other
 * ModalAuthView callbacks. The two confirm buttons send the mutable userId, which onUserSelected
 * can change, to the presenter together with the user type derived from it.
 */
package com.vk.auth.modal.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.terms.TermsClickListener
import com.vk.auth.terms.TermsControllerNew
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.ui.consent.VkConsentScreenBottomSheetFragment
import com.vk.auth.ui.multiaccount.VkMultiAccountSelectorView
import com.vk.auth.utils.AuthLogoProvider
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setInvisible
import com.vk.core.extensions.setMarginTop
import com.vk.core.extensions.setTextOrHide
import com.vk.core.extensions.setVisible
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.core.util.unsafeLazy
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import com.vk.registration.funnels.RegistrationFunnelHost
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.multiaccount.api.AccountsProvider
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.superapp.multiaccount.api.MultiAccountItem
import com.vk.superapp.multiaccount.api.SwitcherActionCallback
import com.vk.superapp.multiaccount.api.SwitcherConfig
import com.vk.superapp.multiaccount.api.SwitcherLaunchMode
import com.vk.superapp.multiaccount.api.SwitcherLauncher
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository
import com.vk.toggle.anonymous.SakFeatures
import experiments.ExperimentGate
import observers.FragmentObserver
import resources.ColorResources
import app.resources13.DrawableResources
import resources.LayoutResources
import app.resources13.StringRes
import resources.StyleResources
import app.resources13.ViewIds
import session.api.SessionDependencies
import theme.VkThemeHelper

/**
 * P is the concrete presenter type that subclasses return from createPresenter, but the stored
 * presenter field only keeps it as ModalAuthPresenter2<*>.
 */
abstract class ModalAuthBottomSheet<P : ModalAuthPresenter2<*>> : ModalBottomSheet(), ModalAuthView, RegistrationFunnelHost, ExperimentGate {

    /**
     * Assigned near the end of onCreateDialog, after all views are bound; reading it earlier, for
     * example in t6 or a listener, throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: ModalAuthPresenter2<*> // init at OnCreateDialog
    protected lateinit var endIconImageParams: VKImageController.ImageParams // init at OnCreateDialog
    protected lateinit var avatarController: VKImageController<View> // init at OnCreateDialog
    protected lateinit var btnSubtitle: TextView // init at OnCreateDialog
    protected lateinit var titleText: TextView // init at OnCreateDialog
    protected lateinit var avatarView: VKPlaceholderView // init at OnCreateDialog

    private lateinit var toolbar: VkAuthToolbar // init at OnCreateDialog
    private lateinit var btnTitle: TextView // init at OnCreateDialog
    private lateinit var legalNotes: TextView // init at OnCreateDialog
    private lateinit var termsMore: LinearLayout // init at OnCreateDialog
    private lateinit var button: ConstraintLayout // init at OnCreateDialog
    private lateinit var progressWheel: ProgressWheel // init at OnCreateDialog
    private lateinit var scopesList: RecyclerView // init at OnCreateDialog
    private lateinit var selector: VkMultiAccountSelectorView // init at OnCreateDialog
    private lateinit var container: LinearLayout // init at OnCreateDialog
    private lateinit var continueButton: VkLoadingButton // init at OnCreateDialog
    private lateinit var changeAccountButton: VkLoadingButton // init at OnCreateDialog
    private lateinit var scopesAdapter: InfoCellAdapter // init at OnCreateDialog
    private lateinit var attentionView: ConstraintLayout // init at OnCreateDialog
    private lateinit var attentionViewText: TextView // init at OnCreateDialog

    /**
     * Read twice: handed to the presenter in onCreateDialog, and read again in showError, where
     * getScopeScreenInfo must be non-null.
     */
    abstract val consentInfoProvider: ModalAuthInfo

    /**
     * Called once per onCreateDialog, with this sheet passed as the view the presenter reports
     * back to.
     */
    abstract fun createPresenter(context: Context, view: ModalAuthView): P

    /**
     * Resolved with getString and put into titleText while the dialog is created.
     */
    abstract val titleResId: Int

    /**
     * Resolved from the DI container for this fragment on first access; here only showLoading uses
     * it, to launch the account switcher.
     */
    private val multiAccountApi: SwitcherLauncher by unsafeLazy {
        DiContainer.get(
            DiContextResolver.fromFragment(this),
            MultiAccountApi::class.java,
        ).getSettings()
    }

    private val sessionRepository: SessionReadOnlyRepository by unsafeLazy {
        DiContainer.get(
            DiContextResolver.fromFragment(this),
            SessionDependencies::class.java,
        ).getSessionRepository()
    }

    private val multiAccountList: AccountsProvider by unsafeLazy {
        DiContainer.get(
            DiContextResolver.fromFragment(this),
            MultiAccountApi::class.java,
        ).getSessionManager()
    }

    /**
     * This initializer runs when the instance is constructed, so it forces sessionRepository's
     * lookup at that moment; onUserSelected overwrites the value later.
     */
    private var userId = sessionRepository.getUserId()

    /**
     * Computed once at construction. One account gives true; two give false; an empty list also
     * gives false, so the change-account and background branches treat zero accounts like several.
     */
    private val hasSingleAccount = multiAccountList.getAccounts().size == 1

    /**
     * The account whose id matches userId decides the type. When no account matches, the type is
     * NORMAL.
     */
    private val selectedQrUserType: SelectedQrUserType
        get() {
            var userType = SelectedQrUserType.NORMAL
            // The loop does not stop at a match, so if two items share userId, the extra of the
            // last one decides the type.
            multiAccountList.getAccounts().forEach { multiAccountItem ->
                if (multiAccountItem.id != userId) return@forEach
                val extra = multiAccountItem.getExtra()
                // Used as an expression without else, so every ExtraInfo value must be listed;
                // IS_AUTH, HAS_PASSWORD and IS_SERVICE all map to NORMAL.
                userType = when (extra) {
                    ExtraInfo.IS_ANONYMOUS -> SelectedQrUserType.ANON
                    ExtraInfo.IS_OAUTH -> SelectedQrUserType.OAUTH
                    ExtraInfo.IS_AUTH,
                    ExtraInfo.HAS_PASSWORD,
                    ExtraInfo.IS_SERVICE -> SelectedQrUserType.NORMAL
                }
            }
            return userType
        }

    override fun onUserSelected(selectedUser: MultiAccountItem) {
        // userId is updated first so that the next button click, which reads userId and
        // selectedQrUserType, uses the newly picked account.
        userId = selectedUser.id
        // Both branches call the same layout setup, so the kind of account picked does not change
        // what is shown.
        when (selectedUser.getExtra()) {
            ExtraInfo.IS_ANONYMOUS -> setupSingleAccountLayout()
            ExtraInfo.IS_OAUTH,
            ExtraInfo.HAS_PASSWORD,
            ExtraInfo.IS_AUTH,
            ExtraInfo.IS_SERVICE -> setupSingleAccountLayout()
        }
    }

    /**
     * Both links read their URL from AuthLibBridge when clicked and open it with requireContext,
     * which throws if the fragment is no longer attached. isEnabled starts true and nothing here
     * changes it.
     */
    private val termsListener = object : TermsClickListener {

        override fun onPrivacyPolicyClick() {
            val uri = Uri.parse(AuthLibBridge.authModel.privacyPolicyUrl())
            SuperappBridgeHelper.linksBridge().openUrl(requireContext(), uri)
        }

        override fun onUserAgreementClick() {
            val uri = Uri.parse(AuthLibBridge.authModel.userAgreementUrl())
            SuperappBridgeHelper.linksBridge().openUrl(requireContext(), uri)
        }

        override var isEnabled: Boolean = true
    }

    /**
     * This drops the selector and the continue button and shows the main button. A change-account
     * button is offered only
     * when there is more than one account; toggling the selector with false returns the flow to
     * the presenter.
     */
    private fun setupSingleAccountLayout() {
        // The selector leaves the container for good; only the main button row stays for
        // confirming.
        container.removeView(selector)
        continueButton.setGone()
        button.setVisible()
        if (!hasSingleAccount) {
            changeAccountButton.setVisible()
            // Tapping this asks the presenter to toggle the selector with false, which is the way
            // back to picking another account in this layout.
            changeAccountButton.setOnClickListener {
                presenter.onSelectorToggled(false)
            }
            attentionView.setBackgroundResource(DrawableResources.vk_bg_content_contrast_secondary_elevation_8)
        }
    }

    override fun showLoading() {
        val callback = object : SwitcherActionCallback {}
        // When s5() returns null, no switcher is launched. The callback is an empty
        // SwitcherActionCallback, so this sheet reacts to no switcher events through it.
        s5()?.let { manager ->
            multiAccountApi.launch(
                manager,
                SwitcherConfig.Options(),
                SwitcherLaunchMode.SwitcherCallbackMode(callback),
            )
        }
    }

    override fun hideLoading() {
        G8()
    }

    /**
     * Opened by the terms "more" link set up in onCreateDialog. A null ConsentScreenInfo makes
     * error() throw IllegalStateException instead of showing the consent sheet.
     */
    override fun showError() {
        val info = consentInfoProvider
        val fragmentFactory = VkConsentScreenBottomSheetFragment
        val consentData = (info.getScopeScreenInfo()
            ?: error("Modal Auth: ConsentScreenInfo must not be null"))
        fragmentFactory.newInstance(
            consentData,
            info.isOfficialApp()
        ).show(requireActivity().supportFragmentManager, "consentFragment")
    }

    @Suppress("LongMethod")
    override fun onStateChanged(newState: ModalAuthState) {
        when (newState) {
            is ModalAuthState.NormalState -> {
                scopesAdapter.setItems(newState.infoScopeList)
                // A null or empty userName falls back to the generic continue label; otherwise the
                // name is put into the "continue as" string.
                btnTitle.text =
                    if (newState.userName.isNullOrEmpty()) {
                        getString(StringRes.vk_auth_account_continue)
                    } else {
                        getString(StringRes.vk_auth_account_continue_as, newState.userName)
                    }
                btnSubtitle.setTextOrHide(VkPhoneFormatUtils.formatPhone(newState.userPhone))
                avatarController.load(newState.userAvatar, endIconImageParams)
                progressWheel.setInvisible()
                // The placeholder is swapped for the image controller's view, so the avatar
                // appears where the placeholder sat in the layout.
                avatarView.replaceWith(avatarController.view)
                avatarController.view.setVisible()

                val authMethodDomain = newState.authDomain
                // A null or blank domain hides the warning banner; any other value shows it with
                // the domain highlighted.
                if (authMethodDomain.isNullOrBlank()) {
                    attentionView.setGone()
                } else {
                    attentionView.setVisible()
                    val fullMessage: String = getString(StringRes.vk_modal_auth_attention_text, authMethodDomain)
                    val spannableStringBuilder: SpannableStringBuilder =
                        SpannableStringBuilder()
                            .append(fullMessage)
                    // The span covers the last domain-length characters. With a 40-character
                    // message and a 10-character domain, it colors 30 to 40, so only the domain is
                    // colored when the format string puts it at the very end.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            VkThemeHelper.resolveColor(ColorResources.vk_header_text)
                        ),
                        fullMessage.length - authMethodDomain.length,
                        spannableStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    attentionViewText.setText(spannableStringBuilder)
                }
            }
            is ModalAuthState.Loading -> {
                // The wheel is shown while the avatar view becomes invisible, and lockUi is called
                // on the scope list while loading.
                progressWheel.setVisible()
                avatarController.view.setInvisible()
                scopesAdapter.lockUi()
            }
            is ModalAuthState.Error -> {
                // This resets the loading state that the continue button's click listener turned
                // on.
                continueButton.setLoading(false)
                progressWheel.setInvisible()
                avatarController.view.setVisible()
            }
        }
    }

    /**
     * The same theme also wraps the context used to inflate the sheet layout, so view attributes
     * resolve against it.
     */
    override fun getTheme(): Int = StyleResources.VkIdBModalBottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        FragmentObserver(this)
        val context = requireContext()
        // The layout is inflated with no parent and not attached, because setSheetContent below
        // places it into the sheet.
        val dialogView = LayoutInflater.from(
            ContextThemeWrapper(context, getTheme())
        ).inflate(
            LayoutResources.vk_fragment_qr_auth,
            null,
            false
        )
        setSheetContent(dialogView, true)
        // Circle crop with a thin themed border. Each NormalState reuses these params when it
        // loads the avatar.
        endIconImageParams = VKImageController.ImageParams(
            isCircle = true,
            borderWidth = 0.5f,
            borderColor = dialogView.context.resolveColor(ColorResources.vk_image_border),
            isAnimated = false,
        )
        avatarController = SuperappBridgeHelper.imageBridge().controllerFactory().create(dialogView.context)
        toolbar = dialogView.findViewById(ViewIds.toolbar)
        btnTitle = dialogView.findViewById(ViewIds.qr_login_btn_first_line)
        btnSubtitle = dialogView.findViewById(ViewIds.qr_login_btn_second_line)
        titleText = dialogView.findViewById(ViewIds.title)
        titleText.setText(getString(titleResId))
        attentionView = dialogView.findViewById(ViewIds.modal_auth_attention_view)
        attentionViewText = dialogView.findViewById(ViewIds.vk_modal_auth_text)
        avatarView = dialogView.findViewById(ViewIds.qr_btn_end_icon)
        legalNotes = dialogView.findViewById(ViewIds.vk_terms)
        termsMore = dialogView.findViewById(ViewIds.vk_terms_more)
        termsMore.setOnClickListener {
            showError()
        }
        button = dialogView.findViewById(ViewIds.qr_login_btn_content)
        progressWheel = dialogView.findViewById(ViewIds.qr_btn_progress_wheel)
        selector = dialogView.findViewById(ViewIds.selector)
        selector.setOnClickListener {
            presenter.onSelectorToggled(true)
        }
        container = dialogView.findViewById(ViewIds.container)
        continueButton = dialogView.findViewById(ViewIds.continue_button)
        changeAccountButton = dialogView.findViewById(ViewIds.change_account_button)

        // The toggle is read even when the feature is off, but its value is only used in the else
        // branch below.
        val toggle = SakFeatures.toggleManager.getToggle(
            SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION
        )
        when {
            !SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION.hasFeatureEnabled() -> {
                attentionView.setBackgroundResource(DrawableResources.vk_bg_secondary_attention_background)
                termsMore.setGone()
            }
            else -> {
                // A missing toggle passes null into fromValue. Any result other than the three
                // listed types gets the same layout as a disabled feature.
                when (MultiAccountInQrExperimentType.fromValue(
                    toggle?.value,
                )) {
                    // The selector stays at its place in the layout; the attention banner is moved
                    // to the end of the container with a 6dp margin; the main button is replaced
                    // by the continue button.
                    MultiAccountInQrExperimentType.DROP_DOWN_TOP -> {
                        selector.setVisible()
                        container.removeView(attentionView)
                        attentionView.setMarginTop(Screen.dp(6))
                        container.addView(attentionView)
                        selector.setMarginTop(Screen.dp(14))
                        button.setGone()
                        continueButton.setVisible()
                        if (!hasSingleAccount) {
                            attentionView.setBackgroundResource(DrawableResources.vk_bg_content_contrast_secondary_elevation_8)
                        }
                    }
                    // The selector is removed and added back at the end of the container, below
                    // the other children, with a 4dp margin.
                    MultiAccountInQrExperimentType.DROP_DOWN_BOTTOM -> {
                        container.removeView(selector)
                        selector.setMarginTop(Screen.dp(4))
                        container.addView(selector)
                        selector.setVisible()
                        button.setGone()
                        continueButton.setVisible()
                        if (!hasSingleAccount) {
                            attentionView.setBackgroundResource(DrawableResources.vk_bg_content_contrast_secondary_elevation_8)
                        }
                    }
                    // The single-account layout is applied right away, so the selector is removed
                    // before the user sees it.
                    MultiAccountInQrExperimentType.BUTTON -> {
                        setupSingleAccountLayout()
                    }
                    else -> {
                        attentionView.setBackgroundResource(DrawableResources.vk_bg_secondary_attention_background)
                        termsMore.setGone()
                    }
                }
            }
        }

        val textSubheadColor = requireContext().resolveColor(ColorResources.vk_text_subhead)
        val continueLabel = getString(StringRes.vk_auth_account_continue)
        // The controller is kept only as a local value; it writes the terms into legalNotes and
        // reports link clicks to termsListener.
        val termsController = TermsControllerNew(
            termsListener,
            legalNotes,
            continueLabel,
            false,
            textSubheadColor,
        )
        termsController.setButtonText(
            getString(StringRes.vk_auth_account_continue)
        )
        toolbar.setPicture(AuthLogoProvider.logo(requireContext()))

        scopesList = dialogView.findViewById(ViewIds.consent_items)
        scopesAdapter = InfoCellAdapter()

        scopesList.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false))
        scopesList.setAdapter(scopesAdapter)
        scopesList.setVisibility(View.VISIBLE)

        // The presenter is created only after every view above is bound, since onStateChanged and
        // the other callbacks use those lateinit views directly.
        presenter = createPresenter(requireContext(), this)
        presenter.onInfoReceived(consentInfoProvider)

        // The account id and its type are read at click time, so a selection made through
        // onUserSelected is reflected.
        button.setOnClickListener {
            presenter.onQrUserSelected(userId, selectedQrUserType)
        }

        continueButton.setOnClickListener {
            // Loading stays on until an Error state turns it off in onStateChanged.
            continueButton.setLoading(true)
            presenter.onQrUserSelected(userId, selectedQrUserType)
        }

        // The sheet content is already set above, so the base class builds the dialog around it.
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The activity is finished only when it is a ModalAuthHostActivity; any other host stays open
     * after the sheet closes.
     */
    protected fun finishIfNeeded() {
        if (isHostActivity()) {
            requireActivity().finish()
        }
    }

    override fun showLocationDetails(
        ipAddress: String,
        locationName: String,
        mapUrl: String,
        authId: String,
        appId: String
    ) {
        // Demo mode is true only when the event screen is QR_CODE_ASK_CONFIRM, and it is passed to
        // the location dialog.
        val isDemoMode = getEventScreen() == SchemeStatSak.EventScreen.QR_CODE_ASK_CONFIRM
        AttachScreenshotDialog.Factory.newInstance(
            ipAddress,
            locationName,
            mapUrl,
            isDemoMode,
            authId,
            appId,
        ).show(requireActivity().supportFragmentManager, "qr_map_bottom_sheet")
    }

    /**
     * The base dismissal runs first; after that, a dedicated host activity is closed as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        finishIfNeeded()
    }

    override fun showAuthCancelled() {
        // A selection listener wrapping the presenter is attached to the selector, so picks made
        // there after cancellation reach the presenter.
        selector.setSelectionListener(AccountSelectorListener(presenter))
    }

    protected fun isHostActivity() = activity is ModalAuthHostActivity

    override fun t6() {
        // The presenter is told to close after the base handling runs; it must already have been
        // created in onCreateDialog.
        super.t6()
        presenter.onClose()
    }

    companion object
}
