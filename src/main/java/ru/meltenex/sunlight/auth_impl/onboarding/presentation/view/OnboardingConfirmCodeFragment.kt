/*
 * Shows the screen where the user types a confirmation code sent by SMS, flash call or email, and
 * finishes the host activity once a code check completes or a VK sign-in returns. The view model
 * drives the screen through observed LiveData. Status toggles the progress overlay and code
 * errors, the timer streams update the new-code text, and the delivery channel picks which page
 * texts fill the InputConfirmCodeWidget. User input flows back the other way: the widget's entered
 * code and new-code button call into the view model. Phone, email and the two meta strings survive
 * recreation through the saved-state bundle, and the VK auth callback is added in initVkFastLogin
 * and removed in onDestroyView.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import app.auth3.AuthResult
import onboarding.analytics.OnboardingSignInSmsAnalytics
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.createViewModelLazy
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.vk.auth.main.AuthEventListener2
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.OAuthResult
import dev.chrisbanes.insetter.applyInsetter
import onboarding.navigation.OnboardingConfirmCodeNavigator as OnboardingConfirmCodeInternalApi
import app.contract.PrimaryContract
import javax.inject.Provider
import auth.AuthCodePage
import app.datahandling.DataHandler
import app.notification2.NotificationHolder
import phone.PhoneNumberFormatter
import resources.DimenResources
import app.resources11.LayoutIds
import app.resources11.ResourceAttr
import resources.StringResources
import app.resources11.ViewIdResources
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingInputConfirmCodeBinding
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingConfirmCodeViewModel
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.InputConfirmCodeWidget
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.vk.VkFastLoginButtonType
import com.vk.core.extensions.resolveDrawable
import ru.meltenex.sunlight.extensions.hide
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.setMargins
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.extensions.show
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.ui3.showErrorSnackbar
import app.vklogin.VkFastLoginButtonFactory

class OnboardingConfirmCodeFragment : BaseFragment(LayoutIds.fragment_onboarding_input_confirm_code) {

    /**
     * Must be set before the view model is first read, because the factory producer below calls
     * get() on it; reading viewModel earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<OnboardingConfirmCodeViewModel>
    /**
     * Used only by finishWithPush, to route a pending notification before the activity closes.
     */
    lateinit var navigationHandler: DataHandler

    private val binding: FragmentOnboardingInputConfirmCodeBinding by viewBinding(FragmentOnboardingInputConfirmCodeBinding::bind)

    /**
     * Resolved on first read, which happens in onViewCreated; new instances come from
     * viewModelProvider through the factory producer.
     */
    private val viewModel: OnboardingConfirmCodeViewModel by createViewModelLazy(
        OnboardingConfirmCodeViewModel::class,
        OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure3(
            OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )
    /**
     * The feature API is fetched on first use in onAttached and cast to the confirm-code
     * navigator; onFinishing releases the same PrimaryContract key.
     */
    private val navigator by lazy {
        getFeatureApi(PrimaryContract::class.java) as OnboardingConfirmCodeInternalApi
    }
    /**
     * Holds the initial delivery channel stored by newInstance. It is read only when visibleFlag
     * turns true, and the cast assumes the argument is present.
     */
    private val codeSentBy by lazy { requireArguments().getSerializable(INITIAL_CONFIRMATION_CODE_SENT_BY_KEY) as ConfirmationCodeSentBy }

    /**
     * Assigned in onViewCreated before any listener or observer is set up, since all of them go
     * through it.
     */
    private lateinit var widget: InputConfirmCodeWidget
    /**
     * A successful VK auth asks the view model to sign the user in; that outcome comes back
     * through vkAuthResultLiveData.
     */
    private val vkAuthListener = object : AuthEventListener2 {
        override fun onAuthSuccess(authResult: AuthResult) {
            viewModel.authUserByVk()
        }

        override fun onOAuthResult(result: OAuthResult) {
            // Only an OAuth error shows the snackbar and steps back. Every result is still passed
            // on to the default implementation.
            if (result is OAuthResult.Error) {
                binding.root.showErrorSnackbar(getString(StringResources.vk_error_title), null)
                viewModel.onBackToPreviousScreen()
            }
            super.onOAuthResult(result)
        }
    }

    /**
     * Both page layouts use this as the action of the widget's secondary button: it asks the view
     * model for a flash call and hides the keyboard.
     */
    private val anotherPhoneAction: () -> Unit = {
            viewModel.onFlashCallRequested()
            widget.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen puts the cursor in the last empty code
        // field.
        binding.inputConfirmCodeWidget.setFocusToLastEmptyCodeField()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onViewCreated restores these four strings after recreation; a null value is written as
        // null and passed back unchanged to the setters.
        outState.putString(KEY_USER_PHONE_NUMBER, viewModel.phone)
        outState.putString(KEY_USER_EMAIL, viewModel.email)
        outState.putString(KEY_RETRY_CODE_META, viewModel.retryCodeMeta)
        outState.putString(KEY_CHECK_CODE_META, viewModel.checkCodeMeta)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the SMS sign-in analytics event on every view creation, including after recreation.
        viewModel.logYandexEvent(OnboardingSignInSmsAnalytics())

        // Must be set before the setup calls below, all of which use widget.
        widget = binding.inputConfirmCodeWidget
        initVkFastLogin()
        setupWidgetListeners()
        setupInsets()
        observeViewModel()
        setupClickListeners()

        // Runs only after recreation and puts back the values saved in onSaveInstanceState; by
        // this point the observers are already attached.
        if (savedInstanceState != null) {
            with(viewModel) {
                setPhone(savedInstanceState.getString(KEY_USER_PHONE_NUMBER))
                setEmail(savedInstanceState.getString(KEY_USER_EMAIL))
                setRetryCodeMeta(savedInstanceState.getString(KEY_RETRY_CODE_META))
                setCheckCodeMeta(savedInstanceState.getString(KEY_CHECK_CODE_META))
            }
        }

        if (!viewModel.isCloseButtonVisible())
            binding.closeButton.hide()
    }

    /**
     * Any phone shorter than 10 characters yields an empty string instead of being formatted; for
     * example, a 9-digit value gives "".
     */
    private fun formatPhoneNumber(): String {
        val phoneNumberNonFormatted = viewModel.phone
        if (phoneNumberNonFormatted.length < 10) return ""
        return PhoneNumberFormatter().format(phoneNumberNonFormatted)
    }

    /**
     * Releases the contract fetched by navigator, using the same PrimaryContract key.
     */
    override fun onFinishing() {
        releaseFeatureApi(PrimaryContract::class.java)
    }

    /**
     * This is the first access of navigator, so it fetches the feature API here and passes this
     * fragment to it.
     */
    override fun onAttached() {
        navigator.navigateToConfirmCode(this)
    }

    private fun initVkFastLogin() {
        // Without VK auth, no button is added and no callback is registered, so setLoading's
        // lookup of the VK button finds nothing.
        if (!viewModel.isVkAuthAvailable) return
        val vkFastLoginButton = VkFastLoginButtonFactory.createButton(
            requireContext(),
            VkFastLoginButtonType.ONBOARDING_CONFIRM_CODE
        )
        // Adding the button to the root ConstraintLayout first gives it
        // ConstraintLayout.LayoutParams for the cast below. The constraints then pin it to the
        // parent's bottom and centre it horizontally.
        binding.root.addView(vkFastLoginButton)
        (vkFastLoginButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // Reassigning the params makes the view request layout with the new constraints.
            vkFastLoginButton.layoutParams = this
        }
        VkClientAuthLib.addAuthCallback(vkAuthListener)
    }

    private fun setupInsets() {
        binding.scrollView.applyInsetter {
            type(false, false, true) {
                padding(false, true)
            }
        }
    }

    /**
     * true maps to result code 100 and false to 200. A null value throws
     * NoWhenBranchMatchedException before any result is set.
     */
    private fun finishWithResult(success: Boolean?) {
        val resultCode = when (success) {
            true -> 100
            false -> 200
            null -> throw NoWhenBranchMatchedException()
        }
        requireActivity().setResult(resultCode)
        requireActivity().finish()
    }

    /**
     * A pending notification is handed to navigationHandler with the PUSH block, then the holder
     * is cleared. The activity finishes with the same code 100 that finishWithResult uses for
     * true.
     */
    private fun finishWithPush() {
        NotificationHolder.notification?.let {
            navigationHandler.handleData(
                requireActivity(),
                it,
                SunlightAnalyticBlock.PUSH,
                null
            )
        }

        NotificationHolder.clear()

        requireActivity().setResult(100)
        requireActivity().finish()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // All observers use viewLifecycleOwner, so they are dropped with the view and
            // registered again on each onViewCreated.
            statusLiveData.observe(viewLifecycleOwner) {
                handleStatus(it)
            }
            timerValueLiveData.observe(viewLifecycleOwner) {
                widget.setNewCodeText(it)
            }
            timerFinishedLiveData.observe(viewLifecycleOwner) {
                widget.setStateTimerNewCode(it)
            }
            sentByFlow.observe(viewLifecycleOwner) {
                // Null channel values are ignored.
                showCodeSentBy(it ?: return@observe)
            }
            visibleFlag.observe(viewLifecycleOwner) {
                // Only a true value passes the channel from the arguments to the view model; false
                // does nothing.
                if (it)
                    viewModel.setInitialConfirmationCodeSentBy(codeSentBy)
            }
            enabledFlag.observe(viewLifecycleOwner) {
                // Only true shows the success state; false leaves the widget as it is.
                if (it) {
                    widget.showSuccessState()
                }
            }
            vkAuthResultLiveData.observe(viewLifecycleOwner) {
                // A VK auth result closes the activity; a null value would throw inside
                // finishWithResult.
                finishWithResult(success = it)
            }
        }
    }

    private fun handleStatus(status: Status) {
        when (status) {
            is Status.Error -> {
                setLoading(isLoading = false)
                val errorMessage = status.message
                if (!errorMessage.isNullOrBlank()) {
                    widget.setCodeErrorText(errorMessage)
                    widget.setStateCodeError(true)
                }
            }
            Status.Loading -> {
                setLoading(isLoading = true)
            }
            else -> {
                setLoading(isLoading = false)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // The overlay follows isLoading. The VK button's clickability and the change-number button
        // style get the opposite flag, so both are off while loading.
        binding.progressFrameLayout.setVisibleOrGone(isLoading)
        val status = !isLoading
        // The VK button is added at runtime, so it is searched for by id among the root's direct
        // children; when it is absent, the safe call skips it.
        binding.root.children.find { it.id == ViewIdResources.button_login_by_vk }?.isClickable =
            status
        widget.setChangeAuthPhoneNumberButtonStyle(status)
    }

    private fun setupClickListeners() = with(binding) {
        // Hides the keyboard on any touch of the content area. Returning false leaves the touch
        // unconsumed, so child views still receive it.
        contentLayout.setOnTouchListener { view, _ ->
            view.hideKeyboard()
            false
        }
        closeButton.setOnClickListener { viewModel.onEnterCodeScreenShown() }
    }

    private fun showCodeSentBy(codeSentBy: ConfirmationCodeSentBy) {
        // SMS and flash call share one layout and differ only in the image and the page info they
        // read: phoneCodeInfo or retryCodeInfo.
        when (codeSentBy) {
            ConfirmationCodeSentBy.SMS -> {
                binding.hintCallImage.setImageDrawable(
                    requireContext().resolveDrawable(ResourceAttr.onboardingVerifyCodeSmsImage)
                )
                showSmsPageInfo(viewModel.phoneCodeInfo)
            }
            ConfirmationCodeSentBy.FLASHCALL -> {
                binding.hintCallImage.setImageDrawable(
                    requireContext().resolveDrawable(ResourceAttr.onboardingVerifyCodeCallImage)
                )
                showSmsPageInfo(viewModel.retryCodeInfo)
            }
            // Email hides the call image and shows a toolbar, pushes the code widget down by the
            // dp_150 dimension, and sends the toolbar back arrow to the view model.
            ConfirmationCodeSentBy.EMAIL -> {
                binding.hintCallImage.hide()
                binding.toolbar.show()

                val spaceHeight =
                    requireContext().resources.getDimensionPixelOffset(DimenResources.dp_150)
                binding.inputConfirmCodeWidget.setMargins(top = spaceHeight)

                binding.toolbar.setNavigationOnClickListener {
                    viewModel.onBackPressed()
                }

                showEmailPageInfo(viewModel.emailCodeInfo)
            }
        }
    }

    private fun showSmsPageInfo(confirmCodePageInfo: AuthCodePage?) {
        // A null page info leaves the widget untouched, including the code fields.
        if (confirmCodePageInfo == null) return
        val phoneMasked = formatPhoneNumber()
        widget.clearCodeFields()
        widget.setTitleText(confirmCodePageInfo.title)
        // The first text joins anotherEmailButtonText, a space and the formatted phone; the second
        // text is anotherPhoneNumberButtonText.
        widget.setAnotherPhoneNumberButtonText(
            "${confirmCodePageInfo.anotherEmailButtonText} $phoneMasked",
            confirmCodePageInfo.anotherPhoneNumberButtonText,
            anotherPhoneAction
        )
        widget.newCodeTextTitle = confirmCodePageInfo.textBlockNewCode
        widget.setGetNewCodeButtonText(confirmCodePageInfo.getNewCodeButtonText)
        // A null description becomes an empty subtitle.
        widget.setSubtitleDescription(confirmCodePageInfo.description.orEmpty())
    }

    private fun showEmailPageInfo(confirmCodePageInfo: AuthCodePage?) {
        if (confirmCodePageInfo == null) return

        val userEmail = viewModel.email
        widget.clearCodeFields()
        // The email page maps fields differently from the SMS page: title goes to the toolbar,
        // anotherEmailButtonText becomes the widget title, and description is joined with the
        // user's email.
        widget.setTitleText(confirmCodePageInfo.anotherEmailButtonText)
        binding.toolbar.title = confirmCodePageInfo.title
        widget.setAnotherPhoneNumberButtonText(
            "${confirmCodePageInfo.description} $userEmail",
            confirmCodePageInfo.timeIntervalSec.toString(),
            anotherPhoneAction
        )
        widget.newCodeTextTitle = confirmCodePageInfo.textBlockNewCode
        widget.setGetNewCodeButtonText(confirmCodePageInfo.getNewCodeButtonText)
        widget.setSubtitleDescription(confirmCodePageInfo.label)
    }

    private fun setupWidgetListeners() {
        with(widget) {
            // Each fully entered code is sent for checking, with finishWithPush handed to the view
            // model as its callback.
            onConfirmCodeEnteredListener = { code ->
                viewModel.checkConfirmCode(code) {
                    finishWithPush()
                }
            }
            setButtonsOnClickListeners {
                // The fields are cleared before a new code is requested, so old digits do not stay
                // in place.
                clearCodeFields()
                viewModel.onGetNewCodeButtonClick()
            }
            if (viewModel.isDatingFlow()) {
                setDatingStyle()
            }
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown, matching the registration that initVkFastLogin makes on
        // each view creation.
        VkClientAuthLib.removeAuthCallback(vkAuthListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The timer is stopped in onDestroy, not onDestroyView, so it keeps running while only the
        // view is torn down.
        viewModel.stopTimer()
        super.onDestroy()
    }

    companion object {
        /**
         * Argument key for the initial channel; the four keys below name the saved-state strings.
         */
        private const val INITIAL_CONFIRMATION_CODE_SENT_BY_KEY = "initial_confirmation_code_send_by"

        private const val KEY_USER_PHONE_NUMBER = "key_phone_number"
        private const val KEY_USER_EMAIL = "key_email"
        private const val KEY_RETRY_CODE_META = "key_retry_code_meta"
        private const val KEY_CHECK_CODE_META = "key_check_code_meta"

        /**
         * Stores the channel as a Serializable argument, which codeSentBy reads back.
         */
        fun newInstance(
            confirmationCodeSentBy: ConfirmationCodeSentBy?
        ) = OnboardingConfirmCodeFragment().apply {
            arguments = bundleOf(
                INITIAL_CONFIRMATION_CODE_SENT_BY_KEY to confirmationCodeSentBy
            )
        }
    }
}
