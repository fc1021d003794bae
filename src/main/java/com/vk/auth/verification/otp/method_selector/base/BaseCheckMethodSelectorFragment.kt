/*
 * Base Android fragment for a screen where the user enters a one-time code and can switch to
 * another verification method. The screen's data is packed into a Bundle by toBundle and read back
 * by readArguments in onAttach. onViewCreated then finds the views and builds a CodeViewDelegate
 * over the code inputs. It wraps the delegate in CodeStateDispatcher and CodeButtonsView, and
 * calls the subclass's setupPresenter last. The presenter drives the screen through the view
 * methods below, and user actions go back to presenter callbacks. titlesController is assigned
 * only in showKeyboard, so setCodeState works only after showKeyboard has run.
 */
package com.vk.auth.verification.otp.method_selector.base

import app.auth.code2.CodeButtonsView
import app.auth.code2.CodeEntryViews
import app.auth.code2.CodeStateDispatcher
import app.auth.code3.CodeViewDelegate
import app.resources13.ResLayouts
import app.resources13.ViewIds
import app.resources14.ButtonColorIds
import ui.icons2.VkIconIds
import themes.contextWithStyledTheme
import auth.verification.selector.MethodSelectorCallbackImpl
import auth.verification.selector.VerificationMethodArgs
import auth.verification.otp.CodeState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.ui.VkAuthErrorStatedEditText
import com.vk.auth.verification.base.CheckFragmentSource
import com.vk.auth.verification.base.ui.VkCheckEditText
import com.vk.auth.verification.method_selection.impl.VerificationMethodRouter
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.extensions.hide
import com.vk.core.extensions.onClick
import com.vk.core.extensions.resolveColor
import com.vk.core.snackbar.VkSnackbar
import com.vk.registration.funnels.FirstInteractionTextWatcher
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.TrackingElement
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.bridges.SuperappBridgeHelper
import io.reactivex.rxjava3.core.Observable
import codeevents.CodeInputEvent

/**
 * Subclasses choose the presenter type P and create it in setupPresenter; everything else on the
 * screen is wired here.
 */
abstract class BaseCheckMethodSelectorFragment<P : CheckMethodSelectorView<*>> :
    BaseAuthFragment<P>(),
    CheckMethodSelectorExtendedView {

    companion object {
        private const val KEY_VALIDATION_SID = "validationSid"
        /**
         * The stored key is "presenterInfo" rather than the constant's name, so toBundle and
         * readArguments must both use this constant.
         */
        private const val KEY_CHECK_FRAGMENT_SOURCE =
            "presenterInfo"
        private const val KEY_VERIFICATION_METHOD = "verificationMethod"
        private const val KEY_PHONE_MASK = "phoneMask"
        private const val KEY_LOGIN = "login"
        private const val KEY_DEVICE_NAME = "deviceName"
        private const val KEY_REQUEST_ACCESS_FACTOR = "requestAccessFactor"

        /**
         * Конвертирует данные для экрана в UI Bundle,
         * [creator] дописывает в него дополнительные аргументы
         */
        fun toBundle(bundleArgs: BundleArgs): Bundle =
            Bundle(8 + bundleArgs.derivedArgsCount).apply {
                // Seven keys are written here, and the initial capacity is 8 plus
                // derivedArgsCount. For example, derivedArgsCount 2 gives a capacity of 10 for the
                // keys that creator adds.
                putString(KEY_PHONE_MASK, bundleArgs.phoneMask)
                putString(KEY_DEVICE_NAME, bundleArgs.deviceName)
                putString(KEY_VALIDATION_SID, bundleArgs.validationSid)
                putParcelable(KEY_CHECK_FRAGMENT_SOURCE, bundleArgs.presenterInfo)
                putParcelable(KEY_VERIFICATION_METHOD, bundleArgs.verificationMethodState)
                putBoolean(KEY_REQUEST_ACCESS_FACTOR, bundleArgs.requestAccessFactor)
                putString(KEY_LOGIN, bundleArgs.login)
                // creator runs after the base keys, so it can add subclass arguments or overwrite
                // any of the keys above.
                bundleArgs.creator.invoke(this)
            }
    }

    /**
     * validationSid, presenterInfo and login have no defaults, and readArguments fails with a
     * NullPointerException if any of them is missing. phoneMask and verificationMethodState may be
     * null.
     */
    data class BundleArgs(
        val phoneMask: String? = null,
        val validationSid: String,
        val presenterInfo: CheckFragmentSource,
        val login: String,
        val verificationMethodState: VerificationMethodState? = null,
        val deviceName: String = "",
        val derivedArgsCount: Int = 0,
        private val hasAnotherVerificationMethods: Boolean = false,
        private val satToken: String? = null,
        val requestAccessFactor: Boolean = false,
        val creator: Bundle.() -> Unit = {}
    )

    override fun getEventScreen() = SchemeStatSak.EventScreen.VERIFICATION_PHONE_VERIFY

    protected lateinit var presenterInfo: CheckFragmentSource
    protected lateinit var validationSid: String
    /**
     * Only assigned from the arguments; null means no method was passed in.
     */
    protected var verificationMethod: VerificationMethodState? = null
        private set
    private lateinit var login: String
    /**
     * Reports the first edit of the code field to RegistrationElementsTracker. It is attached only
     * for VerificationResultSource screens.
     */
    private val firstInteractionTextWatcher = FirstInteractionTextWatcher(
        TrackingElement.Registration.SMS_CODE,
        RegistrationElementsTracker
    )
    private val routerNew = VerificationMethodRouter()

    /**
     * Forwards a method chosen in the selector, or the selector's dismissal, to the presenter.
     */
    private val verificationMethodRouterCallback = MethodSelectorCallbackImpl(
        { type -> presenter.onVerificationMethodSelected(type) },
        { presenter.onMethodSelectorDismissed() },
    )

    /**
     * CodeButtonsView receives a factory, so each call produces a fresh listener that calls
     * presenter.onConfirmAnotherWayClick.
     */
    private val clickListenerFactory: () -> View.OnClickListener = { View.OnClickListener { presenter.onConfirmAnotherWayClick() } }
    /**
     * Uses the same condition as initTracking, so the watcher is removed only when it was added.
     */
    override fun onPreDestroy() {
        if (presenterInfo is CheckFragmentSource.VerificationResultSource) {
            codeViewDelegate.removeTextWatcher(firstInteractionTextWatcher)
        }
    }

    /**
     * Called from onViewCreated after codeViewDelegate exists, because it reads that field.
     */
    open fun initTracking() {
        if (presenterInfo is CheckFragmentSource.VerificationResultSource) {
            codeViewDelegate.addTextWatcher(firstInteractionTextWatcher)
        }
    }

    private lateinit var titlesController: CodeEntryViews


    // Выставляется на паузе, чтобы при возвращении на экран перезапросить состояние
    private var needToReload = false

    /**
     * The reload is posted to the view's queue so it runs after resume finishes. The flag is then
     * cleared, so each pause causes at most one reload, and the first resume causes none.
     */
    override fun onResume() {
        super.onResume()
        if (needToReload) {
            view?.post { presenter.reloadState() }
            needToReload = false
        }
    }

    override fun onPause() {
        needToReload = true
        super.onPause()
    }

    private lateinit var codeViewDelegate: CodeViewDelegate
    private lateinit var buttonsController: CodeButtonsView
    private lateinit var editTextsController: CodeStateDispatcher

    /**
     * codeEditText and errorTextView must be found before CodeViewDelegate is built, because they
     * are passed into it. setupPresenter runs last so the presenter sees fully built controllers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        adjustTitleView(view.findViewById(ViewIds.title))
        codeEditText = view.findViewById(ViewIds.code_edit_text)
        errorTextView = view.findViewById(ViewIds.error_subtitle)
        val newCodeEditText = view.findViewById<VkCheckEditText>(ViewIds.new_code_edit_text)
        codeViewDelegate = CodeViewDelegate(
            codeEditText,
            errorTextView,
            newCodeEditText
        )
        editTextsController = CodeStateDispatcher(codeViewDelegate)
        loader = view.findViewById(ViewIds.vk_auth_check_progress)

        initTracking()

        buttonsController = CodeButtonsView(view.findViewById<ConstraintLayout>(ViewIds.base_check_container), clickListenerFactory)
        // continueButton is nullable, so when it is absent no click handler is set.
        continueButton?.onClick {
            presenter.onContinueClick()
        }
        setupPresenter()
    }

    /**
     * A new CodeEntryViews is created over rootView on each call. The focused view then gets an
     * implicit soft-input request; with no focus or no InputMethodManager, nothing is shown.
     */
    override fun showKeyboard() {
        titlesController = CodeEntryViews(rootView)
        codeViewDelegate.focusInput()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        rootView.findFocus()?.let { imm?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    override fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    override fun setProgressVisible(active: Boolean) {
        loader.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * Visibility of the submit action maps to the confirm-another-way button.
     */
    override fun setSubmitVisible(isVisible: Boolean) {
        buttonsController.setConfirmAnotherWayVisible(isVisible)
    }

    /**
     * Arguments are read before super.onAttach, so the fields are set before any attach logic in
     * the base class runs.
     */
    override fun onAttach(context: Context) {
        readArguments()
        super.onAttach(context)
    }

    /**
     * Throws if the arguments, validationSid, presenterInfo or login are missing, while
     * verificationMethod may be absent. Overrides should call super to keep these fields set.
     */
    protected open fun readArguments() {
        val bundle = arguments
        bundle?.getString(KEY_PHONE_MASK)
        bundle?.getString(KEY_DEVICE_NAME)!!
        validationSid = bundle?.getString(KEY_VALIDATION_SID)!!
        presenterInfo = bundle.getParcelable(KEY_CHECK_FRAGMENT_SOURCE)!!
        verificationMethod = bundle.getParcelable(KEY_VERIFICATION_METHOD)
        bundle.getBoolean(KEY_REQUEST_ACCESS_FACTOR)
        login = bundle.getString(KEY_LOGIN)!!
    }

    protected abstract fun setupPresenter()

    /**
     * Network errors win. For example, isNetworkError true with isErrorCodeError true shows only a
     * snackbar. A wrong code shows the delegate's wrong-code error and puts the buttons in error
     * state without using errorText. Any other error goes inline to the new-code input if that
     * mode is active, otherwise to showErrorMessage.
     */
    override fun showCustomError(errorText: String, isNetworkError: Boolean, isErrorCodeError: Boolean) {
        if (isNetworkError) {
            // With no context, such as after detach, no snackbar is shown.
            context?.let {
                val ct = it.contextWithStyledTheme()
                // The themed context makes the icon colour resolve vk_destructive from the styled
                // theme.
                VkSnackbar.Builder(ct, SuperappBridgeHelper.getSuperappUi().getSnackbarParams())
                    .setMessage(errorText)
                    .setIcon(VkIconIds.vk_icon_error_circle_24)
                    .setIconColor(resolveColor(ct, ButtonColorIds.vk_destructive))
                    .build()
                    .show()
            }
        } else {
            if (isErrorCodeError) {
                codeViewDelegate.showWrongCodeError()
                buttonsController.setInErrorState(true)
            } else {
                if (codeViewDelegate.isNewCodeMode) {
                    codeViewDelegate.showNewCodeError(errorText)
                } else {
                    showErrorMessage(errorText)
                }
            }
        }
    }

    override fun observeCodeInput(): Observable<CodeInputEvent> = codeViewDelegate.observeCodeChanges()

    /**
     * Opens the method selector on the activity's fragment manager; selectedType may be null when
     * no method is preselected.
     */
    override fun showSelectedMethod(selectedType: VerificationMethodTypes?) {
        val parentFragmentManager = requireActivity().supportFragmentManager
        routerNew.show(
            parentFragmentManager,
            verificationMethodRouterCallback,
            VerificationMethodArgs(
                validationSid,
                login,
                selectedType
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateContentView(inflater, container, ResLayouts.vk_auth_check_fragment)
    }

    /**
     * Empties the input and refocuses it so the user can type again straight away.
     */
    override fun clearCode() {
        codeViewDelegate.setCode("")
        codeViewDelegate.focusInput()
    }

    override fun showProgress() {
        buttonsController.resetButtons()
    }

    override fun showLoadingIndicator() {
        buttonsController.enableContinue()
    }

    override fun setCode(code: String) {
        codeViewDelegate.setCode(code)
    }

    /**
     * Clears each error indicator that showCustomError can set: the delegate, the buttons, the
     * edit text and the error text.
     */
    override fun showCodeInput() {
        codeViewDelegate.resetErrorState()
        buttonsController.setInErrorState(false)
        codeEditText.setErrorState(false)
        errorTextView.hide()
    }

    private lateinit var errorTextView: TextView
    private lateinit var rootView: View
    private lateinit var loader: ProgressBar
    private lateinit var codeEditText: VkAuthErrorStatedEditText

    /**
     * true disables code input and false enables it.
     */
    override fun setLocked(isAnEnterYourCode: Boolean) {
        codeViewDelegate.setInputEnabled(!isAnEnterYourCode)
    }

    /**
     * The same state goes to the titles, buttons and inputs, so all three stay in step.
     * titlesController must already be set by showKeyboard.
     */
    override fun setCodeState(codeState: CodeState) {
        titlesController.render(codeState)
        buttonsController.onCodeStateChanged(codeState)
        editTextsController.setCodeState(codeState)
    }

    /**
     * The presenter is told before the fragment's own stop handling runs.
     */
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
