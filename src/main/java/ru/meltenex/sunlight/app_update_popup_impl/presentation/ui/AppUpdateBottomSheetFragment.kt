/*
 * Shows an app-update popup as a bottom sheet whose Compose content is driven by a view model
 * built from the popup model carried in the fragment arguments. The companion show() skips the
 * call when a sheet is already added and stores the dismiss callback, which runs from onDismiss.
 * onAttached hands the fragment to the feature injector, whose navigation handler and factory are
 * needed before the view model is first read. The fragment collects view model state, forwards
 * OpenScreen results to the navigation handler, and repaints the activity navigation bar as the
 * sheet opens, the offline dialog toggles and the view is destroyed.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import appupdate.AppUpdatePopupUi
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import view.contract.AppUpdatePopupDependencies
import app.livedata.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.datahandling.DataHandler
import resources.R
import ru.meltenex.sunlight.app_update_popup_impl.databinding.FragmentAppUpdateBottomSheetBinding
import app.appupdate.AppUpdatePopupInjector
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.ui.screens.BaseBottomSheetDialog
import app.dating2.DatingTheme
import updateresult.AppUpdateResult

/**
 * Bottom sheet with a popup about an app update.
 */
class AppUpdateBottomSheetFragment : BaseBottomSheetDialog() {

    companion object {
        private const val ARG_APP_UPDATE_DATA = "ARG_APP_UPDATE_DATA"

        fun show(model: AppUpdatePopupUi, fragmentManager: FragmentManager, onDismissAction: () -> Unit) {
            // The lookup uses the same simple-name tag that show() passes below, so a second call
            // while a sheet is added returns early; with no fragment under that tag the Elvis
            // yields false and a new sheet is created.
            val isAlreadyShowing =
                fragmentManager.findFragmentByTag(AppUpdateBottomSheetFragment::class.java.simpleName)?.isAdded
                    ?: false

            if (isAlreadyShowing) {
                return
            }

            AppUpdateBottomSheetFragment()
                .apply {
                    arguments = bundleOf(ARG_APP_UPDATE_DATA to model)
                    // The callback is kept only in this field, not in the arguments bundle, so an
                    // instance recreated from saved state has no callback and onDismiss invokes
                    // nothing.
                    dismissAction = onDismissAction
                }
                .show(fragmentManager, AppUpdateBottomSheetFragment::class.java.simpleName)
        }
    }

    @Inject
    lateinit var navigationHandler: DataHandler

    @Inject
    lateinit var viewModelFactory: AppUpdateViewModel.Factory

    private var dismissAction: (() -> Unit)? = null

    /**
     * Read once, on first access, from the arguments set in show(). On API 33 and above the typed
     * getParcelable is used; older levels use the untyped call with a safe cast. requireNotNull
     * throws if the entry is missing or of another type.
     */
    private val appUpdateData by lazy {
        val arguments = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_APP_UPDATE_DATA, AppUpdatePopupUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_APP_UPDATE_DATA) as? AppUpdatePopupUi
        }
        requireNotNull(data)
    }

    private val binding by viewBinding(FragmentAppUpdateBottomSheetBinding::bind)

    /**
     * The factory lambda runs when the view model is first created, so viewModelFactory must
     * already be injected and the arguments must already hold the popup model.
     */
    private val viewModel: AppUpdateViewModel by viewModels {
        ViewModelFactory { viewModelFactory.create(appUpdateData) }
    }

    private val injector by lazy {
        getFeatureApi(AppUpdatePopupDependencies::class.java) as AppUpdatePopupInjector
    }

    override fun onDestroyView() {
        super.onDestroyView()
        applyNavigationBarColor(R.color.black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every state the view model emits is passed to renderResult for as long as this coroutine
        // scope is active.
        lifecycleScope.launch {
            launch {
                viewModel.state.collect {
                    renderResult(it)
                }
            }
        }

        val composeView = binding.composeView
        composeView.setContent {
            DatingTheme {
                AppUpdateBottomSheetContent(
                    viewModel = viewModel,
                    popupUi = appUpdateData,
                    isLandscape = ContextUtils.isGestureNavigationEnabled(composeView.context),
                    onOfflineDialogShow = {
                        binding.viewDrag.setVisibleOrGone(!it)
                        applyNavigationBarColor(R.color.black)
                    },
                    onInstallClick = {
                        viewModel.onAppUpdateClick()
                    },
                    onDismissOfflineDialog = {
                        viewModel.onDismissOfflineDialogClick()
                        applyNavigationBarColor(R.color.nav_bar_color)
                    },
                )
            }
        }
    }

    /**
     * The background is cleared in the show listener because the design_bottom_sheet container is
     * looked up there; if it is not found, the safe call skips it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            setOnShowListener { di -> makeSheetTransparent(this, di) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the popup bar color before inflation; onDestroyView sets it back to black, and the
        // offline dialog callbacks switch between the two colors.
        applyNavigationBarColor(R.color.nav_bar_color)
        return inflater.inflate(R.layout.fragment_app_update_bottom_sheet, container, false)
    }

    override fun onFinishing() {
        releaseFeatureApi(AppUpdatePopupDependencies::class.java)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    override fun onAttached() {
        injector.injectFragment(this)
    }

    private fun applyNavigationBarColor(color: Int) {
        val navigationBarColor = requireContext().getColor(color)
        requireActivity().window.navigationBarColor = navigationBarColor
    }

    private fun makeSheetTransparent(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Only OpenScreen results trigger navigation, passing the activity, the result's navigation
     * data and a fixed analytic block; every other result is ignored here.
     */
    private fun renderResult(result: AppUpdateResult) {
        if (result is AppUpdateResult.OpenScreen) {
            navigationHandler.handleData(
                requireActivity(),
                result.navigationData,
                SunlightAnalyticBlock.DATING_SCREEN_STORIES,
                null,
            )
        }
    }
}
