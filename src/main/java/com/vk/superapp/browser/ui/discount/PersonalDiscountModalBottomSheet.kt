/*
 * Shows a personal discount in a bottom sheet. A retryable load from the provider drives the sheet
 * through a shimmer, an error or a content state. The nested builder inflates the layout,
 * configures the sheet's look and insets, and injects the provider and callback into a new sheet
 * instance. Click listeners set two flags and dismiss the sheet, and onDismiss turns those flags
 * into the tooltip and event decisions it reports. Both the load and the fill-banner request are
 * held in one CompositeDisposable, which is disposed when the sheet is dismissed.
 */
package com.vk.superapp.browser.ui.discount

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import io.reactivex.rxjava3.core.Single as ApiCall
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.addTo
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setOnClickAction
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.internal.ScrollSettings
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.dto.personal.BannerType
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.ui.banner.PersonalBannerView
import com.vk.superapp.browser.internal.ui.time.StaticTimerView
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.ui.shimmer.Shimmer
import com.vk.superapp.ui.shimmer.ShimmerFrameLayout
import discount.PersonalDiscount
import holder.SuperappBarHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import observer.FragmentObserver
import res.ColorIds
import app.ids3.DrawableIds
import res.LayoutIds
import app.ids3.StringResources
import app.ids3.ViewIds

/**
 * Диалог для отображения персональной скидки
 */
internal class PersonalDiscountModalBottomSheet : ModalBottomSheet() {

    /**
     * Set only by PersonalDiscountSheetBuilder.build(). When they are null, the load chain and
     * every callback are skipped through safe calls.
     */
    private var personalDiscountProvider: PersonalDiscountProvider? = null
    private var dialogCallback: PersonalDiscountCallback? = null
    /**
     * Stored before the status check, so it is non-null after any successful emission, even one
     * with status 0; onDismiss reads it to tell whether anything was loaded.
     */
    private var personalDiscount: PersonalDiscount? = null

    /**
     * Set by the banner and rules click listeners; isLinkOpened is set by taps on URL spans inside
     * the rules text. The positive-button path sets neither flag.
     */
    private var isActionClicked = false
    private var isLinkOpened = false

    /**
     * Assigned in onCreateDialog; reading any of these views before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatarView: VKPlaceholderView
    private lateinit var badgeView: View
    private lateinit var titleView: TextView
    private lateinit var bannerView: PersonalBannerView
    private lateinit var actualTimeView: View
    private lateinit var staticTimerView: StaticTimerView
    private lateinit var positiveView: VkLoadingButton
    private lateinit var negativeView: TextView
    private lateinit var rulesView: TextView
    private lateinit var bottomSpace: View

    private lateinit var progressView: ShimmerFrameLayout
    private lateinit var errorIcon: View
    private lateinit var errorTitle: View
    private lateinit var errorAction: View

    /**
     * Disposed in onDismiss. RxJava disposes anything added to an already disposed
     * CompositeDisposable at once, so a retry or fill request started after dismissal does not
     * run.
     */
    private val compositeDisposable = CompositeDisposable()

    private enum class State {
        CONTENT, PROGRESS, ERROR
    }

    /**
     * Shown only in CONTENT. rulesView is in this list, so switching to CONTENT makes it visible
     * again.
     */
    private fun getViewsToToggle(): List<View> =
        listOf(
            avatarView,
            badgeView,
            titleView,
            bannerView,
            actualTimeView,
            staticTimerView,
            positiveView,
            negativeView,
            rulesView,
            bottomSpace,
        )

    private fun getErrorViews(): List<View> =
        listOf(
            errorIcon,
            errorTitle,
            errorAction,
        )

    /**
     * doOnSubscribe switches to PROGRESS before the request starts, and each call subscribes to
     * the provider's Single again. The result handlers touch views directly, so the Single has to
     * emit on the main thread.
     */
    private fun loadPersonalDiscount() {
        personalDiscountProvider?.getPersonalDiscountFlow()
            ?.doOnSubscribe {
                setState(State.PROGRESS)
            }
            ?.subscribe(
                { personalDiscount ->
                    this.personalDiscount = personalDiscount

                    // Status 0 is treated as "no discount" and shows the error views; any other
                    // value, including a negative one, is reported and bound.
                    if (personalDiscount.status != 0) {
                        dialogCallback?.onBannerLoaded(personalDiscount.actionBanner?.bannerType)
                        bindPersonalDiscount(personalDiscount)
                    } else {
                        setState(State.ERROR)
                    }
                },
                {
                    setState(State.ERROR)
                    WebLogger.e(it)
                }
            )?.addTo(compositeDisposable)
    }

    /**
     * super.onCreateDialog builds the dialog from the builder's content view, so the findViewById
     * lookups below only work after it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        FragmentObserver(this)

        val dialog = super.onCreateDialog(savedInstanceState)

        avatarView = dialog.findViewById(ViewIds.personal_discount_user_avatar_view)
        badgeView = dialog.findViewById(ViewIds.personal_discount_badge_view)
        titleView = dialog.findViewById(ViewIds.personal_discount_title_view)
        bannerView = dialog.findViewById(ViewIds.personal_discount_banner_view)
        actualTimeView = dialog.findViewById(ViewIds.personal_discount_actual_time_view)
        staticTimerView = dialog.findViewById(ViewIds.personal_discount_time_view)
        positiveView = dialog.findViewById(ViewIds.personal_discount_positive_view)
        negativeView = dialog.findViewById(ViewIds.personal_discount_negative_view)
        rulesView = dialog.findViewById(ViewIds.personal_discount_rules_view)
        bottomSpace = dialog.findViewById(ViewIds.personal_discount_bottom_space_view)

        // Base alpha 0 with highlight alpha 1 leaves only the moving highlight band visible over
        // the skeleton.
        progressView = dialog.findViewById<ShimmerFrameLayout>(ViewIds.personal_discount_progress_view)
            .apply {
                setShimmer(
                    Shimmer.Builder()
                        .setAutoStart(true)
                        .setBaseAlpha(0f)
                        .setBaseColor(context.resolveColor(ColorIds.vk_skeleton_foreground_from))
                        .setHighlightColor(context.resolveColor(ColorIds.vk_loader_track_fill))
                        .setHighlightAlpha(1f)
                        .build()
                )
            }

        errorIcon = dialog.findViewById(ViewIds.personal_discount_error_icon)
        errorTitle = dialog.findViewById(ViewIds.personal_discount_error_title)
        errorAction = dialog.findViewById(ViewIds.personal_discount_error_action)

        // Starts loading before the retry listener is attached; the listener is only reachable
        // once the error views are shown.
        loadPersonalDiscount()

        // Retrying goes through PROGRESS again, and each attempt adds another disposable to the
        // same composite.
        errorAction.setOnClickAction {
            ErrorActionClickListener().onClick(it)
        }

        return dialog
    }

    /**
     * Disposing first stops pending load or fill results from touching views after dismissal. For
     * example, with a discount loaded and only a rules link tapped, showTooltip is false and
     * shouldSendEvent is true; after a failed load, both are false.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        compositeDisposable.dispose()

        val showTooltip = personalDiscount != null && !isActionClicked && !isLinkOpened
        val shouldSendEvent = personalDiscount != null && !isActionClicked

        dialogCallback?.onDialogDismissed(
            showTooltip,
            HidePromoModalInfo(
                shouldSendEvent,
                personalDiscount?.actionBanner?.bannerType,
            )
        )
    }

    /**
     * Exactly one group of content, progress or error views ends up visible; the shimmer animates
     * only in PROGRESS.
     */
    private fun setState(state: State) {
        when (state) {
            State.PROGRESS -> {
                getViewsToToggle().forEach { it.isVisible = false }
                listOf(progressView).forEach { it.isVisible = true }
                getErrorViews().forEach { it.isVisible = false }

                progressView.startShimmer()
            }
            State.CONTENT -> {
                getViewsToToggle().forEach { it.isVisible = true }
                listOf(progressView).forEach { it.isVisible = false }
                getErrorViews().forEach { it.isVisible = false }

                progressView.stopShimmer()
            }
            State.ERROR -> {
                getViewsToToggle().forEach { it.isVisible = false }
                listOf(progressView).forEach { it.isVisible = false }
                getErrorViews().forEach { it.isVisible = true }

                progressView.stopShimmer()
            }
        }
    }

    /**
     * Fills the content views from a discount whose status is non-zero, then wires the rules text,
     * the avatar and the buttons.
     */
    private fun bindPersonalDiscount(personalDiscount: PersonalDiscount) {
        val authRepository = SuperappBridgeHelper.superappAuth
        // A null user name is replaced before formatting, so the title resource always gets its
        // argument.
        titleView.text = getString(StringResources.vk_apps_personal_discount_title, authRepository.userName ?: "")

        // The banner is bound only when actionBanner is present.
        personalDiscount.actionBanner?.let { actionBanner ->
            bannerView.bind(
                banner = actionBanner,
                source = PersonalBannerView.Source.BOTTOM_SHEET,
                buttonClickListener = BannerClickListener(),
            )
        }

        staticTimerView.updateTime(personalDiscount.timeLeft)
        // Runs before the rules check so that hiding rulesView below is not undone by CONTENT
        // making it visible again.
        setState(State.CONTENT)

        val rulesUrl = personalDiscount.actionBanner?.rulesLink
        if (rulesUrl == null) {
            rulesView.isVisible = false
        } else {
            // LinkMovementMethod is needed for the spans in the text to receive taps.
            rulesView.movementMethod = LinkMovementMethod.getInstance()

            // Copies the layout's rules text and overlays each existing URLSpan with a
            // UrlClickableSpan on the same start and end, so link taps are reported through the
            // callback.
            val rulesText = SpannableString(rulesView.text)
            val urlSpans = rulesText.getSpans(0, rulesText.length, URLSpan::class.java)
            urlSpans.forEach { urlSpan ->
                rulesText.setSpan(
                    UrlClickableSpan(urlSpan.url),
                    rulesText.getSpanStart(urlSpan),
                    rulesText.getSpanEnd(urlSpan),
                    0,
                )
            }

            rulesView.text = rulesText
            // Taps on the view itself report the banner's rulesLink as a promo click, not the URL
            // of a span.
            rulesView.setOnClickAction { RulesClickListener(rulesUrl).onClick(it) }
        }

        // A fresh image controller's view replaces the placeholder. The photo URL may be null,
        // which reaches load unchanged.
        val imageFactory = SuperappBridgeHelper.getSuperappImage().getFactory()
        val imageController = imageFactory.create(requireContext())
        avatarView.replaceWith(imageController.getView())

        imageController.load(
            personalDiscount.userProfile?.photo?.image?.url,
            VKImageController.ImageControllerOptions(
                true,
                DrawableIds.vk_circle_placeholder,
            )
        )

        // Resets the loading indicator for this newly bound content.
        positiveView.setLoading(false)

        positiveView.setOnClickAction {
            PositiveClickListener().onClick(it)
        }

        negativeView.setOnClickAction {
            NegativeClickListener().onClick(it)
        }
    }

    /**
     * Builds sheets for this dialog. delegate.config.isFullScreen decides the width, handle and
     * inset handling.
     */
    class PersonalDiscountSheetBuilder(
        context: Context,
        private val delegate: SuperappBarHolder,
        private val personalDiscountProvider: PersonalDiscountProvider,
        private val dialogCallback: PersonalDiscountCallback,
    ) : ModalBottomSheet.Builder(context) {
        /**
         * Inflates with a null parent so the view can be handed to setContentView; the provider
         * and callback are then set directly on the new sheet.
         */
        override fun build(): ModalBottomSheet {
            val view = LayoutInflater.from(context)
                .inflate(LayoutIds.vk_personal_discount_view, null, false)

            setupSheet(view)

            return PersonalDiscountModalBottomSheet().apply {
                this.personalDiscountProvider = this@PersonalDiscountSheetBuilder.personalDiscountProvider
                this.dialogCallback = this@PersonalDiscountSheetBuilder.dialogCallback
            }
        }

        private fun setupSheet(view: View) {
            setContentView(view)

            skipResizing(ScrollSettings(ignoreScroll = true))

            setBackgroundColor(context.resolveColor(ColorIds.vk_background_content))
            setFitSystemWindows(false)
            setUseSmoothCornerStyle(true)

            setContentMargin(0)
            setCornersRadius(Screen.dp(28))

            // Insets are consumed only for a full-screen tablet; in every other case they pass
            // through unchanged.
            setWindowInsetsChangeListener { _, insets ->
                val isTablet = Screen.isTablet(context)
                return@setWindowInsetsChangeListener if (delegate.config.isFullScreen && isTablet) {
                    WindowInsetsCompat.CONSUMED
                } else {
                    insets
                }
            }

            // Full-screen sheets get the width setup, and in landscape the accented handle is
            // hidden as well.
            if (delegate.config.isFullScreen) {
                setupWidth()

                if (!Screen.isPortrait(context)) {
                    hideAccentedHandle()
                }
            }
        }
    }

    /**
     * Marks an action before dismissing, so onDismiss reports showTooltip and shouldSendEvent as
     * false.
     */
    private inner class BannerClickListener : PersonalBannerView.ButtonClickListener {
        override fun onClick(link: String) {
            isActionClicked = true

            // onPromoClicked is skipped when there is no banner type, but the sheet is still
            // dismissed.
            dialogCallback?.run {
                personalDiscount?.actionBanner?.bannerType?.let { bannerType ->
                    onPromoClicked(link, bannerType)
                }
            }

            dismiss()
        }
    }

    /**
     * Same flow as the banner listener, but reports the banner's rules URL.
     */
    private inner class RulesClickListener(private val rulesUrl: String) : View.OnClickListener {
        override fun onClick(v: View) {
            isActionClicked = true

            dialogCallback?.run {
                personalDiscount?.actionBanner?.bannerType?.let { bannerType ->
                    onPromoClicked(rulesUrl, bannerType)
                }
            }

            dismiss()
        }
    }

    private inner class PositiveClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            requestFillBanner()
        }
    }

    private inner class NegativeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            dismiss()
        }
    }

    private inner class ErrorActionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            loadPersonalDiscount()
        }
    }

    /**
     * Requests a filled banner for the current place id. The button shows loading from
     * subscription until doFinally, which runs on success, error or disposal.
     */
    private fun requestFillBanner() {
        val placeId = SuperappApiCore.getPlaceId()

        SuperappBridgeHelper.superappApi
            .getSuperappWidgetBridge()
            .fillBanner(placeId)
            .doOnSubscribe {
                positiveView.setLoading(true)
            }
            .doFinally {
                positiveView.setLoading(false)
            }
            .subscribe({
                val url = it.url

                // A non-null URL dismisses the sheet and then reports the URL with a banner type
                // that may be null. Because isActionClicked stays false here, onDismiss reports
                // showTooltip and shouldSendEvent as true whenever a discount was loaded.
                if (url != null) {
                    dismiss()

                    dialogCallback?.onPromoClicked(
                        url,
                        personalDiscount?.actionBanner?.bannerType
                    )
                } else {
                    // With no URL, the server's errorMessage is shown as a toast and the sheet
                    // stays open.
                    Toast.makeText(context, it.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }, {
                WebLogger.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Reports the link without dismissing and without setting isActionClicked; a later dismissal
     * then suppresses the tooltip but still sends the event.
     */
    private inner class UrlClickableSpan(private val url: String) : ClickableSpan() {
        override fun onClick(v: View) {
            isLinkOpened = true
            dialogCallback?.onUrlOpened(url)
        }
    }

    /**
     * Carries to onDialogDismissed whether the hide event should be sent and the banner type,
     * which is null when nothing was loaded.
     */
    class HidePromoModalInfo(private val shouldSendEvent: Boolean, private val bannerType: BannerType?) {
        fun getShouldSendEvent(): Boolean = shouldSendEvent

        fun getBannerType(): BannerType? = bannerType
    }

    /**
     * Supplies the discount request; loadPersonalDiscount subscribes to a new call from it on
     * every load and retry.
     */
    interface PersonalDiscountProvider {
        fun getPersonalDiscountFlow(): ApiCall<PersonalDiscount>
    }

    /**
     * Callbacks come from the load result (onBannerLoaded, called before binding), the click
     * listeners (onPromoClicked), rules span taps (onUrlOpened) and onDismiss (onDialogDismissed).
     */
    interface PersonalDiscountCallback {
        fun onCloseRequested()
        fun onUrlOpened(url: String)
        fun onPromoClicked(url: String, bannerType: BannerType?)
        fun onBannerLoaded(bannerType: BannerType?)
        fun onDialogDismissed(showTooltip: Boolean, hidePromoModalInfo: HidePromoModalInfo)
    }
}
