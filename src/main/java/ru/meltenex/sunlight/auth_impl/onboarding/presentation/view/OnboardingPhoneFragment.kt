/*
 * Runs an onboarding sign-in screen where the user enters a phone number or email to get a code,
 * or signs in through a VK fast-login button, and hands each input and click to
 * OnboardingPhoneViewModel. onViewCreated builds the views from the view model's flags, then
 * subscribes to its streams, which push page texts, input validity, errors, network status and a
 * final result back into the binding. The view model also holds state the fragment reads back
 * (authType, authStep, pendingAuthInfo), so updateAuthTypeView and bindContract show the right
 * texts only after those fields are set. A global layout listener tracks keyboard visibility
 * between onStart and onStop. When any auth is enabled, a VK auth callback is registered that
 * turns a VK success into viewModel.authUserByVk.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.transition.TransitionManager
import auth.Contract
import auth.EmailPage
import auth.PhonePage
import by.kirich1409.viewbindingdelegate.viewBinding
import app.auth3.AuthResult
import com.vk.auth.main.AuthEventListener2
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.OAuthResult
import com.vk.auth.ui.fastloginbutton.VkFastLoginButton
import app.contract.TertiaryContract
import dev.chrisbanes.insetter.applyInsetter
import emptystate.removeEmptyView
import emptystate.showNoInternetView
import javax.inject.Inject
import app.navigation11.UrlOpenListener
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingPhoneBinding
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType
import onboarding.navigation.OnboardingPhoneNavigator as OnboardingPhoneInternalApi
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingPhoneViewModel
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.TextWithUrlsView
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.vk.VkFastLoginButtonType
import ru.meltenex.sunlight.extensions.addGlobalLayoutListener
import ru.meltenex.sunlight.extensions.fadeGoneOrVisible
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.removeGlobalLayoutListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setPadding
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.network.model.Status
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.ui3.showErrorSnackbar
import vkauth.SilentAuthProvider
import app.vklogin.VkFastLoginButtonFactory

class OnboardingPhoneFragment :
    BaseFragment(R.layout.fragment_onboarding_phone),
    UrlOpenListener,
    Releasable {

    /**
     * Must be injected before viewModel is first read, because createViewModel reads this factory
     * when the lazy delegate resolves.
     */
    @Inject
    lateinit var viewModelProvider: OnboardingPhoneViewModel.Factory
    /**
     * Built on first access through createViewModelLazy, with createViewModel as the factory
     * producer, so the view model receives the initial auth type from the arguments.
     */
    private val viewModel: OnboardingPhoneViewModel by createViewModelLazy(
        OnboardingPhoneViewModel::class,
        OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure3(
            OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure { createViewModel() }
    )

    /**
     * Resolved on first use from the feature API registered under TertiaryContract and cast to the
     * onboarding navigator; the cast throws ClassCastException if that API has another type.
     * onFinishing releases the same API.
     */
    private val internalApi: OnboardingPhoneInternalApi by lazy {
        getFeatureApi(TertiaryContract::class.java) as OnboardingPhoneInternalApi
    }

    /**
     * Keeps the instance added in onStart so onStop can remove exactly that listener; null until
     * the first onStart.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Last keyboard state written by onGlobalLayoutChanged; onStart resets it to false.
     */
    private var isKeyboardVisible = false
    private val binding: FragmentOnboardingPhoneBinding by viewBinding(FragmentOnboardingPhoneBinding::bind)

    /**
     * A VK success asks the view model to finish VK sign-in. An OAuth error shows a snackbar with
     * the last silent-auth error and logs out. Every OAuth result is then passed on to the
     * interface's default handler.
     */
    private val authListener = object : AuthEventListener2 {
        override fun onAuthSuccess(authResult: AuthResult) {
            viewModel.authUserByVk()
        }

        override fun onOAuthResult(result: OAuthResult) {
            if (result is OAuthResult.Error) {
                binding.root.showErrorSnackbar(
                    getString(R.string.vk_error_title),
                    SilentAuthProvider.getLastError()
                )
                viewModel.logout()
            }
            super.onOAuthResult(result)
        }
    }

    /**
     * Reads INITIAL_AUTH_TYPE with the typed getSerializable on API 33 and above and with a safe
     * cast below it, so a missing or foreign value reaches the factory as null. requireArguments
     * throws if the fragment has no arguments; newInstance always sets them.
     */
    private fun createViewModel(): OnboardingPhoneViewModel {
        val factory = viewModelProvider
        val arguments = requireArguments()
        val authType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(INITIAL_AUTH_TYPE, AuthType::class.java)
        } else {
            arguments.getSerializable(INITIAL_AUTH_TYPE) as? AuthType
        }
        return factory.create(authType)
    }

    private fun setupFastLoginButton() {
        // With no auth enabled this returns before adding a button, changing the layout or
        // registering the VK callback.
        if (!viewModel.isAnyAuthEnabled()) return

        // The button type depends on VK ID. With VK ID it stays hidden and is driven through
        // vkLoginImage; without it, it is placed in the layout below the title.
        val vkLoginButton = VkFastLoginButtonFactory.createButton(
            context = requireContext(),
            buttonType = if (viewModel.isVkIdEnabled()) VkFastLoginButtonType.DATING_ONBOARDING else VkFastLoginButtonType.ONBOARDING_PHONE
        )
        // Adding it to the root gives it the root's layout params type, which
        // layoutWithFastLoginButton then casts to ConstraintLayout.LayoutParams.
        binding.root.addView(vkLoginButton)
        if (viewModel.isVkIdEnabled()) {
            setupVkLoginButton(vkFastLoginButton = vkLoginButton)
        } else {
            layoutWithFastLoginButton(vkFastLoginButton = vkLoginButton)
        }
        // Registered here and removed in onDestroyView, so its callbacks do not reach binding
        // after the view is destroyed.
        VkClientAuthLib.addAuthCallback(authListener)
    }

    /**
     * The fast-login button is added first. The mail toggle and the enter-using label then follow
     * the view model flags, and updateAuthTypeView shows the input for the current auth type.
     */
    private fun setupViews() {
        setupFastLoginButton()
        binding.mailLoginImageView.isVisible = viewModel.isEmailAuthConfigEnabled()
        binding.enterUsing.isVisible = viewModel.isAuthAvailable()
        binding.mailLoginImageView.setOnClickListener(::onMailLoginClicked)
        updateAuthTypeView()
    }

    /**
     * Clears both inputs so no value carries across the switch between phone and email, then
     * refreshes the label, title, button text and toggle image for the new type.
     */
    private fun onMailLoginClicked(view: View) {
        viewModel.toggleAuthType()
        binding.inputPhoneView.clearInput()
        binding.inputEmailView.clearInput()
        updateAuthTypeView()
    }

    /**
     * Pads the title vertically by the status bar inset.
     */
    private fun applyTitleInsets() {
        binding.title.applyInsetter {
            type(statusBars = true) {
                padding(vertical = true)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            inputPhoneView.phoneNumberChangedListener = ::onPhoneNumberChanged
            inputEmailView.emailChangedListener = ::onEmailChanged
            inputPhoneView.firstClickListener = ::onPhoneFirstClick
            inputEmailView.firstClickListener = ::onEmailFirstClick
            getCodeButton.setOnClickListener(::onContinueClicked)
            skipEnter.setOnClickListener(::onSkipClicked)

            // One listener instance is shared by the container and its direct children.
            val onTouchListener = View.OnTouchListener(::onTouchHideKeyboard)

            containerView.setOnTouchListener(onTouchListener)
            val childs = containerView.children
            for (child in childs) {
                // Buttons and the contract text get no keyboard-hiding listener.
                if (child is Button || child is TextWithUrlsView) continue
                child.setOnTouchListener(onTouchListener)
            }
            title.setOnClickListener(::onDevMenuClicked)
        }
    }

    private fun onPhoneNumberChanged(value: String) {
        viewModel.onPhoneNumberChanged(value)
    }

    private fun onEmailChanged(isValid: Boolean, email: String) {
        viewModel.onEmailChanged(isValid, email)
    }

    /**
     * The first tap on each input reports its auth type to the view model: FLASHCALL for the phone
     * input, EMAIL for the email input.
     */
    private fun onPhoneFirstClick() {
        viewModel.onInputClick(AuthType.FLASHCALL)
    }

    private fun onEmailFirstClick() {
        viewModel.onInputClick(AuthType.EMAIL)
    }

    private fun onContinueClicked(view: View) {
        viewModel.onGetCodeButtonClick()
    }

    private fun onSkipClicked(view: View) {
        viewModel.onSkipButtonClick()
    }

    /**
     * Returns false so the touch is not consumed and the touched view still handles it.
     */
    private fun onTouchHideKeyboard(view: View, event: MotionEvent): Boolean {
        view.hideKeyboard()
        return false
    }

    /**
     * Passes the click count read from the integer resource to the view model with each title tap.
     */
    private fun onDevMenuClicked(view: View) {
        viewModel.onLogoClick(
            countClicks = requireContext().resources.getInteger(R.integer.opening_dev_menu_clicks_number)
        )
    }

    /**
     * Keeps the VK button in the hierarchy but gone, and shows vkLoginImage in its place. A tap
     * records AuthType.VK, then callOnClick runs the hidden button's own click handling.
     */
    private fun setupVkLoginButton(vkFastLoginButton: VkFastLoginButton) {
        with(binding) {
            vkFastLoginButton.setGone()
            vkLoginImage.setVisible()
            vkLoginImage.setOnClickListener { view ->
                onVkLoginClicked(
                    vkLoginButton = vkFastLoginButton,
                    view = view
                )
            }
        }
    }

    private fun onVkLoginClicked(vkLoginButton: VkFastLoginButton, view: View) {
        viewModel.onAuthTypeClick(AuthType.VK)
        vkLoginButton.callOnClick()
    }

    /**
     * Centers the button horizontally under the title and moves enterWithPhoneNumber below it,
     * then shows the divider and that label. Each params object is assigned back so the view takes
     * the new constraints.
     */
    private fun layoutWithFastLoginButton(vkFastLoginButton: VkFastLoginButton) {
        with(binding) {
            val layoutParams = vkFastLoginButton.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToBottom = title.id

            vkFastLoginButton.layoutParams = layoutParams
            val layoutParams2 = enterWithPhoneNumber.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.topToBottom = vkFastLoginButton.id
            enterWithPhoneNumber.layoutParams = layoutParams2
            horizontalLine.setVisible()
            enterWithPhoneNumber.setVisible()
        }
    }

    /**
     * Every subscription is bound to viewLifecycleOwner, so updates stop with the view and a
     * recreated view subscribes afresh.
     */
    private fun observeViewModel() {
        with(viewModel) {
            observeAuthStep(
                owner = this@OnboardingPhoneFragment.viewLifecycleOwner,
                observer = ::onPhonePageChanged
            )
            observePendingAuthInfo(
                owner = this@OnboardingPhoneFragment.viewLifecycleOwner,
                observer = ::onEmailPageChanged
            )
            phoneValidState.observe(this@OnboardingPhoneFragment.viewLifecycleOwner) {
                onContinueEnabledChanged(it)
            }
            codeErrorState.observe(this@OnboardingPhoneFragment.viewLifecycleOwner) {
                onErrorMessage(it)
            }
            observeStatus(
                owner = this@OnboardingPhoneFragment.viewLifecycleOwner,
                observer = ::onStatusChanged
            )
            loadingState.observe(this@OnboardingPhoneFragment.viewLifecycleOwner) {
                onResultChanged(it)
            }
        }
    }

    /**
     * The error goes under the email input only for AuthType.EMAIL and under the phone input for
     * every other type; the progress overlay is hidden either way.
     */
    private fun onErrorMessage(it: String) {
        with(binding) {
            when (viewModel.authType) {
                AuthType.EMAIL -> inputEmailView.setErrorMessage(it)
                else -> inputPhoneView.setErrorMessage(it)
            }
            setLoading(isLoading = false)
        }
    }

    private fun onStatusChanged(it: Status) {
        handleStatus(status = it)
    }

    /**
     * Any emitted value, true or false, sets a result and finishes the hosting activity; with no
     * activity attached both calls are skipped.
     */
    private fun onResultChanged(it: Boolean) {
        // Result codes reported to the hosting activity
        val resultCode = when (it) {
            true -> 100
            false -> 200
        }
        activity?.setResult(resultCode)
        activity?.finish()
    }

    private fun onPhonePageChanged(it: PhonePage) {
        applyPhonePage(page = it)
    }

    private fun onEmailPageChanged(it: EmailPage) {
        applyEmailPage(page = it)
    }

    /**
     * A null validity value disables the button.
     */
    private fun onContinueEnabledChanged(it: Boolean?) {
        binding.getCodeButton.isEnabled = it ?: false
    }

    /**
     * Compares the root view height with the visible window frame. For example, a root of 2000 px
     * and a visible height of 1400 px give a 600 px difference, above 2000 × 0.25 = 500, so the
     * keyboard counts as shown. The field is written only when the state flips.
     */
    private fun onGlobalLayoutChanged(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        val rect = Rect()
        binding.containerView.getWindowVisibleDisplayFrame(rect)

        val heightDiff = binding.containerView.rootView.height - rect.height()
        val isKeyboardVisible =
            heightDiff > binding.containerView.rootView.height * KEYBOARD_HEIGHT_FACTOR

        if (this.isKeyboardVisible == isKeyboardVisible) return

        this.isKeyboardVisible = isKeyboardVisible
    }

    /**
     * Error hides the progress overlay and puts a no-internet view over the container. Loading and
     * Success both remove that view first, then show or hide progress.
     */
    private fun handleStatus(status: Status) = when (status) {
        is Status.Error -> {
            setLoading(isLoading = false)
            binding.containerView.showNoInternetView(-1) { view -> onRetryClicked(view) }
        }

        Status.Loading -> {
            binding.containerView.removeEmptyView()
            setLoading(isLoading = true)
        }

        Status.Success -> {
            binding.containerView.removeEmptyView()
            setLoading(isLoading = false)
        }
    }

    /**
     * Retry sends the same request as the continue button.
     */
    private fun onRetryClicked(view: View) {
        viewModel.onGetCodeButtonClick()
    }

    /**
     * Sets the button text and the contract text with its links, and sends link taps to this
     * fragment's openUrl. With VK ID enabled the contract text is centered.
     */
    private fun bindContract(
        codeButtonText: String,
        contract: Contract
    ) {
        with(binding) {
            getCodeButton.text = codeButtonText
            contractText.setDataWithLinks(text = contract.text, urls = contract.urls)
            contractText.urlClickListener = this@OnboardingPhoneFragment
            if (viewModel.isVkIdEnabled()) {
                contractText.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * The page is stored on the view model even while phone mode is active, so updateAuthTypeView
     * can use it after a toggle. It is bound to the views only while email is the current type.
     */
    private fun applyEmailPage(page: EmailPage) {
        viewModel.pendingAuthInfo = page
        if (viewModel.authType == AuthType.EMAIL) {
            bindContract(
                codeButtonText = page.obtainCodeButtonText,
                contract = page.contract
            )
        }
    }

    /**
     * Stores the phone page the same way and binds it for every auth type other than EMAIL.
     */
    private fun applyPhonePage(page: PhonePage) {
        viewModel.authStep = page
        if (viewModel.authType != AuthType.EMAIL) {
            bindContract(
                codeButtonText = page.obtainCodeButtonText,
                contract = page.contract
            )
        }
    }

    /**
     * Hides the keyboard from the phone input and marks it closed, so the next layout pass starts
     * from a known state.
     */
    private fun resetKeyboardState() {
        binding.inputPhoneView.hideKeyboard()
        isKeyboardVisible = false
    }

    /**
     * Begins a delayed transition on the progress frame before toggling it, so the change is
     * animated.
     */
    private fun setLoading(isLoading: Boolean) {
        TransitionManager.beginDelayedTransition(binding.progressFrameLayout)
        binding.progressFrameLayout.fadeGoneOrVisible(gone = !isLoading)
    }

    /**
     * In email mode the label and title fall back to string resources until an email page arrives,
     * and the button text stays null until then. Phone mode uses fixed strings and the phone
     * page's button text. The toggle image is set to the other mode's drawable.
     */
    private fun updateAuthTypeView() {
        with(binding) {
            when (viewModel.authType) {
                AuthType.EMAIL -> {
                    inputPhoneView.setGone()
                    inputEmailView.setVisible()
                    labelTextView.text = viewModel.pendingAuthInfo?.label ?: getString(R.string.by_email)
                    title.text = viewModel.pendingAuthInfo?.title ?: getString(R.string.enter_title)
                    getCodeButton.text = viewModel.pendingAuthInfo?.obtainCodeButtonText
                    mailLoginImageView.setImageResource(R.drawable.phone_button_background)
                }

                else -> {
                    inputPhoneView.setVisible()
                    inputEmailView.setGone()
                    labelTextView.text = getString(R.string.by_phone_number)
                    title.text = getString(R.string.enter_title)
                    getCodeButton.text = viewModel.authStep?.obtainCodeButtonText
                    mailLoginImageView.setImageResource(R.drawable.mail_button_background)
                }
            }
        }
    }

    override fun onStop() {
        // The listener is added in onStart and removed here while the view is still in the window
        // (by onDestroyView it is out, and its observer is no longer the window's).
        globalLayoutListener?.let { listener ->
            binding.containerView.removeGlobalLayoutListener(listener)
        }
        super.onStop()
    }

    /**
     * Resets the keyboard state before adding the listener, and keeps the returned instance for
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        resetKeyboardState()
        globalLayoutListener = binding.containerView.addGlobalLayoutListener(::onGlobalLayoutChanged)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With VK ID enabled the label is shown and both inputs get the dp_14 top padding before
        // setupViews runs.
        if (viewModel.isVkIdEnabled()) {
            val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_14)
            with(binding) {
                labelTextView.setVisible()
                inputEmailView.setPadding(top = padding)
                inputPhoneView.setPadding(top = padding)
            }
        }
        setupViews()
        applyTitleInsets()
        observeViewModel()
        setupListeners()

        // The skip button is hidden unless appFlag is set.
        if (!viewModel.appFlag) binding.skipEnter.setGone()
    }

    /**
     * Releases the feature API that internalApi was taken from.
     */
    override fun onFinishing() {
        releaseFeatureApi(TertiaryContract::class.java)
    }

    /**
     * Asks the navigator to open the phone step for this fragment; this is also where internalApi
     * is first resolved if nothing touched it earlier.
     */
    override fun onAttached() {
        internalApi.navigateToPhone(fragment = this)
    }

    override fun onDestroyView() {
        VkClientAuthLib.removeAuthCallback(authListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        VkClientAuthLib.removeAuthCallback(authListener)
        super.onDestroy()
    }

    /**
     * Called by contractText for link taps; passes the fragment's context and the URL to the view
     * model.
     */
    override fun openUrl(url: String) {
        viewModel.openUrl(context!!, url)
    }

    /**
     * Releasing the screen does the same as pressing skip.
     */
    override fun release() {
        viewModel.onSkipButtonClick()
    }

    companion object {

        /**
         * Stores the auth type, which may be null, under INITIAL_AUTH_TYPE for createViewModel to
         * read back.
         */
        fun newInstance(authType: AuthType?) = OnboardingPhoneFragment().apply {
            arguments = bundleOf(
                INITIAL_AUTH_TYPE to authType
            )
        }

        /**
         * Share of the root height that the hidden window area must exceed to count as an open
         * keyboard.
         */
        private const val KEYBOARD_HEIGHT_FACTOR = 0.25

        private const val INITIAL_AUTH_TYPE = "initial_auth_type"
    }
}
