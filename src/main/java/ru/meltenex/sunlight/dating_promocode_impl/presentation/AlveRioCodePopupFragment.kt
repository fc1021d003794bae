/*
 * Shows a promo-code popup as a Compose bottom sheet, built from a popup model and an analytics
 * block that newInstance puts in the arguments bundle. Creating the fragment logs a view event.
 * Confirming hides the sheet, dismisses the fragment and hands the popup's viewData to the
 * navigation handler, while dismissing only logs an event. The injector from BradaTroContract
 * receives this fragment on attach, and the contract is released when finishing.
 */
package ru.meltenex.sunlight.dating_promocode_impl.presentation

import android.os.Build
import android.os.Bundle
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Density
import androidx.core.os.bundleOf
import appinfo.AppInfoProvider
import kotlinx.coroutines.launch
import mediacache.MediaCacheProvider
import app.datahandling.DataHandler as NavigationHandler
import promocode.analytics.PromoCodePopupViewEvent
import promocode.analytics2.PromoCodePopupCopyClickEvent
import promocode.analytics2.PromoCodePopupToShopClickEvent
import app.alverio.AlveRioCodeInjector as AlveRioCodeInternalApi
import app.resources23.BradaTroContract
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.view.DatingBottomSheetType
import ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.wrapper.DatingBottomSheetComposeFragment

class AlveRioCodePopupFragment : DatingBottomSheetComposeFragment() {

    override fun getType(): DatingBottomSheetType = DatingBottomSheetType.STANDARD

    /**
     * Throws IllegalStateException on first use if the bundle has no model under popupKey or holds
     * another type there. API 33+ uses the typed getSerializable; older versions use the
     * deprecated call with a safe cast.
     */
    private val popup: AlveRioCodePopup by lazy {
        val arguments = requireArguments()
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    AlveRioCodePopupFragment.popupKey,
                    AlveRioCodePopup::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(AlveRioCodePopupFragment.popupKey) as? AlveRioCodePopup
            }
        )
    }
    /**
     * The same lookup for the analytics block that every event in this fragment carries. A missing
     * or wrong-typed value throws on first use.
     */
    private val sourceBlock: SunlightAnalyticBlock by lazy {
        val arguments = requireArguments()
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    AlveRioCodePopupFragment.sourceBlockKey,
                    SunlightAnalyticBlock::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(AlveRioCodePopupFragment.sourceBlockKey) as? SunlightAnalyticBlock
            }
        )
    }

    /**
     * Resolved on first use by requesting BradaTroContract and casting the result. This throws
     * ClassCastException if the returned API is not the injector type.
     */
    private val internalApi by lazy {
        getFeatureApi(BradaTroContract::class.java) as AlveRioCodeInternalApi
    }
    /**
     * None of these is assigned in this class. They must be set before onCreate or the first
     * composition reads them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var simpleCacheProvider: MediaCacheProvider
    lateinit var navigationHandler: NavigationHandler
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var analytics: Analytics
    /**
     * Created once, so getSheetState and onConfirm share one instance. skipPartiallyExpanded makes
     * the sheet open straight to full height.
     */
    private val sheet: SheetState by lazy(::createSheetState)
    override fun getSheetState(): SheetState = sheet

    @Composable
    override fun BottomSheetContent() {
        val scope = rememberCoroutineScope()

        AlveRioCodePopupScreen(
            popup = popup,
            cache = simpleCacheProvider.cache,
            apiKey = appInfoProvider.apiKey,
            onConfirm = {
                scope.launch {
                    // hide() suspends until the sheet has animated away, so dismiss and navigation
                    // run only after it is out of view.
                    sheet.hide()
                    dismiss()
                    // Nothing is navigated when viewData is null.
                    popup.viewData?.let { navigationHandler.handleData(requireActivity(), it, sourceBlock) }
                }
                trackConfirm()
            },
            onDismiss = { trackDismiss() }
        )
    }

    override fun onAttached() = internalApi.inject(fragment = this)

    override fun onFinishing() {
        releaseFeatureApi(BradaTroContract::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, including when the fragment is recreated after a configuration
        // change.
        analytics.track(PromoCodePopupViewEvent(sourceBlock))
    }

    private fun createSheetState(): SheetState = SheetState(
        skipPartiallyExpanded = true,
        density = Density(requireContext())
    )

    /**
     * Sent when the screen reports onDismiss. A null title or subtitle is sent as an empty string.
     */
    private fun trackDismiss() {
        analytics.track(
            event = PromoCodePopupCopyClickEvent(
                text = popup.subtitle.orEmpty(),
                title = popup.title.orEmpty(),
                sourceBlock = sourceBlock
            )
        )
    }

    /**
     * Runs right after the hide coroutine is launched, so the event is recorded before the sheet
     * finishes closing.
     */
    private fun trackConfirm() {
        analytics.track(
            event = PromoCodePopupToShopClickEvent(
                text = popup.subtitle.orEmpty(),
                title = popup.title.orEmpty(),
                sourceBlock = sourceBlock
            )
        )
    }

    companion object {

        /**
         * These keys are shared by newInstance and the lazy readers above. Changing only one side
         * makes the lookups fail.
         */
        private const val popupKey = "arg:dating_promo_code_popup_model"
        private const val sourceBlockKey = "arg:dating_promo_code_popup_source_block"

        fun newInstance(popupModel: AlveRioCodePopup, sourceBlock: SunlightAnalyticBlock) =
            AlveRioCodePopupFragment().apply {
                arguments = bundleOf(
                    AlveRioCodePopupFragment.popupKey to popupModel,
                    AlveRioCodePopupFragment.sourceBlockKey to sourceBlock
                )
            }
    }
}
