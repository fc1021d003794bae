/*
 * Shows the onboarding page that asks for notification permission and sends the user onward. Page
 * text and the phone image come from OnboardingNotificationsViewModel through observers. The agree
 * button either moves on, shows a rationale dialog or launches the system permission request. A
 * declined request, a dismissed dialog and the disagree button all end in
 * viewModel.openNextScreen, while a confirmed dialog opens notification settings. onResume asks
 * for bonuses whenever notifications are enabled, and the navigator from getFeatureApi is used in
 * onAttached and released in onFinishing.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import javax.inject.Provider
import onboarding.analytics.OnboardingNotificationPermissionAnalytics
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.contract.SecondaryContract
import ui.dating.dialog.DatingDialogFragment
import app.dating3.DatingDialogButtons
import app.dating3.DatingDialogData
import dev.chrisbanes.insetter.applyInsetter
import dialog.model.SunlightDialogButtons
import dialog.model.SunlightDialogData
import javax.inject.Inject
import app.livedata.ViewModelFactory
import app.livedata.observe
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingNotificationsBinding
import onboarding.navigation.OnboardingNotificationsNavigator as OnboardingNotificationsInternalApi
import auth.NotificationsPage
import auth.PageImage
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingNotificationsViewModel
import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.isNotificationEnabled
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.openNotificationSettings
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.showIfNotShown
import ru.meltenex.sunlight.ui_compose.ui.components.dialog.models.SunlightDialogType
import ru.meltenex.sunlight.ui_compose_dating.components.dialog.models.DatingDialogType
import app.ui.screens.BaseFragment
import com.google.android.material.shape.AbsoluteCornerSize as RoundedShape
import app.ui.shapes.createTintedShape
import ui.dialog.BottomDialogFragment as SunlightDialogFragment

class OnboardingNotificationsFragment : BaseFragment(R.layout.fragment_onboarding_notifications) {
    @Inject
    lateinit var onboardingNotificationsViewModelProvider: Provider<OnboardingNotificationsViewModel>

    /**
     * Both the permission callback and the disagree button send
     * OnboardingNotificationPermissionAnalytics; the rationale dialog path sends none.
     */
    @Inject
    lateinit var analitycs: Analytics

    /**
     * Bound to the fragment's view, so it is usable only while that view exists: in the methods
     * called from onViewCreated and in the view's listeners.
     */
    private val binding by viewBinding(FragmentOnboardingNotificationsBinding::bind)
    /**
     * The factory calls get() only when the fragment's ViewModelStore holds no instance yet, so a
     * recreated view keeps the same ViewModel.
     */
    private val viewModel: OnboardingNotificationsViewModel by viewModels {
        ViewModelFactory { onboardingNotificationsViewModelProvider.get() }
    }
    /**
     * First read in onAttached; the cast throws ClassCastException if the API for
     * SecondaryContract is not an OnboardingNotificationsInternalApi.
     */
    private val navigator by lazy {
        getFeatureApi(SecondaryContract::class.java) as OnboardingNotificationsInternalApi
    }

    // Данные для диалога в двух версиях для SUNLIGHT и DATING
    private val sunlightDialogData by lazy {
        // Built on first display of a dialog, so the title reflects viewModel.pushEnabled at that
        // moment and later changes to pushEnabled don't rebuild it.
        val context = requireContext()
        SunlightDialogData(
            iconResId =
                R.drawable.notifications_icon,
            title =
                context.getString(
                    if (viewModel.pushEnabled)
                        R.string.dating_notification_settings_alert_title
                    else
                        R.string.sunlight_notification_settings_alert_title,
                ),
            subtitle =
                context.getString(
                    R.string.notification_settings_alert_message,
                ),
            buttons =
                SunlightDialogButtons(
                    confirmText =
                        context.getString(
                            R.string.notification_settings_alert_agree_button_text,
                        ),
                    dismissText =
                        context.getString(
                            R.string.notification_settings_alert_disagree_button_text,
                        ),
                ),
        )
    }

    /**
     * Every field is copied from sunlightDialogData, so reading this also builds that value and
     * both dialogs show identical text.
     */
    private val datingDialogData by lazy {
        DatingDialogData(
            iconResId = sunlightDialogData.iconResId,
            title = sunlightDialogData.title,
            subtitle = sunlightDialogData.subtitle,
            buttons =
                DatingDialogButtons(
                    confirmText = sunlightDialogData.buttons.confirmText,
                    dismissText = sunlightDialogData.buttons.dismissText,
                ),
        )
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            // A grant in the system's dialog comes while the screen is paused: its onResume requests the bonuses.
            if (!isGranted) viewModel.openNextScreen() else if (isResumed) viewModel.requestBonuses()
            // Tracks the outcome for both grant and denial, after the navigation or bonus decision
            // above.
            analitycs.track(OnboardingNotificationPermissionAnalytics(isGranted))
        }

    /**
     * Runs on every resume, including the return from the system prompt and from the settings
     * screen opened after a confirmed dialog, so a grant made there still leads to requestBonuses.
     */
    override fun onResume() {
        super.onResume()
        if (requireContext().isNotificationEnabled()) viewModel.requestBonuses()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Observers are attached before preparePageImages is called last, so the image state
        // already has its observer when images are prepared.
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
        setupClickListeners()
        initObservers()
        setupBackground()
        setupResultListener()
        viewModel.preparePageImages()
    }

    override fun onFinishing() {
        releaseFeatureApi(SecondaryContract::class.java)
    }

    /**
     * Hands this fragment to the navigator; the feature API it comes from is released again in
     * onFinishing.
     */
    override fun onAttached() {
        navigator.navigateToNotifications(this)
    }

    /**
     * Настраивает обработку системных insets (отступы для status bar и navigation bar)
     */
    private fun setupInsets() {
        // Top and bottom margins follow the status and navigation bars, keeping content clear of
        // both.
        binding.root.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                margin(top = true, bottom = true)
            }
        }
    }

    /**
     * Настраивает обработчики кликов для кнопок
     */
    private fun setupClickListeners() {
        // Notifications already enabled are checked first, so the user just moves on without a
        // prompt; the rationale check is false on a first request, so that case goes straight to
        // the system prompt.
        binding.agreeButtonLayout.setOnClickListener {
            val isEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            val shouldShowDialog = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

            when {
                isEnabled -> viewModel.openNextScreen()
                shouldShowDialog -> showNotificationDialog()
                else -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Reports the denial itself, because no permission request runs on this path.
        binding.disagreeButton.setOnClickListener {
            analitycs.track(OnboardingNotificationPermissionAnalytics(false))
            viewModel.openNextScreen()
        }
    }

    /**
     * Инициализирует observers для наблюдения за данными из ViewModel
     */
    private fun initObservers() {
        // Null pages are ignored, leaving the previous binding on screen.
        viewModel.observeNotifications(viewLifecycleOwner) { page ->
            page?.let { bindPage(it) }
        }
        observe(viewModel.state, ::setImagesContent)
    }

    private fun setImagesContent(image: PageImage) {
        binding.androidPhoneImageView.apply {
            // A ready bitmap wins; imageUrl is loaded only when bitmap is null.
            image.bitmap?.let { setImageBitmap(it) } ?: loadImage(image.imageUrl)
        }
    }

    /**
     * Привязывает данные страницы к UI элементам.
     *
     * @param page данные страницы онбординга для отображения
     */
    private fun bindPage(page: NotificationsPage) {
        binding.apply {
            titleTextView.setTextOrGone(page.title)
            agreeButtonText.setText(page.agreeButtonText)

            // A blank label such as "  " hides the whole button layout instead of showing an empty
            // button.
            agreeButtonLayout.isGone = page.agreeButtonText.isBlank()

            agreeButtonAdditionalText.setTextOrGone(page.agreeButtonAdditionalText)
            // The coins icon goes into the end slot only when the flag is true; nothing here
            // clears it when the flag is false.
            if (page.agreeButtonShowIcon) {
                agreeButtonAdditionalText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_loyalty_coins,
                    0,
                )
            }

            disagreeButton.setTextOrGone(page.disagreeButtonText)
        }
    }

    /**
     * Настраивает обработчик результата от диалога через FragmentResultListener.
     */
    private fun setupResultListener() {
        // Both dialogs are shown with childFragmentManager, so their results arrive here; tied to
        // viewLifecycleOwner, the listener is registered for each new view and removed when that
        // view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "DialogResult",
            viewLifecycleOwner,
        ) { _, result ->
            val dialogResult = result.getStringOrThrow("DialogResult")

            // Values other than these two strings are ignored; after settings open, onResume
            // handles the bonus request when the user comes back.
            if (dialogResult == "DialogConfirmed") {
                requireContext().openNotificationSettings()
            } else if (dialogResult == "DialogDismissed") {
                viewModel.openNextScreen()
            }
        }
    }

    /**
     * Показывает соответствующий диалог настроек уведомлений
     */
    private fun showNotificationDialog() {
        // Each dialog uses its own tag with showIfNotShown, and pushEnabled selects the dating
        // variant over the sunlight one.
        if (viewModel.pushEnabled) {
            DatingDialogFragment
                .newInstance(datingDialogData, DatingDialogType.ALERT)
                .showIfNotShown(childFragmentManager, "DatingDialogFragment")
        } else {
            SunlightDialogFragment
                .newInstance(sunlightDialogData, SunlightDialogType.ALERT)
                .showIfNotShown(childFragmentManager, "SunlightDialogFragment")
        }
    }

    /**
     * Настраивает фон для дополнительного текста в кнопке разрешения
     */
    private fun setupBackground() {
        // The 20 dp corner size is converted to pixels before the shape is built and tinted white.
        binding.agreeButtonAdditionalText.background =
            createTintedShape(
                RoundedShape(20f.dpToPixelsSystemFloat()),
                requireContext().getColor(R.color.white),
            )
    }

    companion object
}
