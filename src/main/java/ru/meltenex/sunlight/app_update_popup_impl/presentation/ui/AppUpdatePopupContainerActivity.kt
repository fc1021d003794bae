/*
 * Shows the app update popup as a full-screen Compose screen built from popup data passed in the
 * launching intent. The view model is created lazily from that data through the factory, and its
 * state flow is collected so that OpenScreen results are passed to the navigation handler.
 * onCreate calls the injector before anything touches the view model, and the feature registration
 * is dropped in onFinishing.
 */
package ru.meltenex.sunlight.app_update_popup_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import app.datahandling.DataHandler
import app.livedata.ViewModelFactory
import androidx.lifecycle.lifecycleScope
import appupdate.AppUpdatePopupUi
import kotlinx.coroutines.launch
import view.contract.AppUpdatePopupDependencies
import app.appupdate.AppUpdatePopupInjector
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import updateresult.AppUpdateResult

class AppUpdatePopupContainerActivity : BaseNavigationActivity() {

    lateinit var navigationHandler: DataHandler

    /**
     * Read only when viewModel is first accessed; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AppUpdateViewModel.Factory

    private val popupData: AppUpdatePopupUi? by lazy {
        // API 33 added the typed getParcelableExtra; older versions use the untyped one with a
        // safe cast, so an extra of another type gives null.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("arg:popup_data", AppUpdatePopupUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("arg:popup_data") as? AppUpdatePopupUi
        }
    }

    // The view model is created from the popup data passed in the intent
    private val viewModel: AppUpdateViewModel by ViewModelLazy(
        AppUpdateViewModel::class,
        { viewModelStore },
        { ViewModelFactory { viewModelFactory.create(popupData) } }
    )

    private val internalApi: AppUpdatePopupInjector by lazy {
        getFeature(AppUpdatePopupDependencies::class.java) as AppUpdatePopupInjector
    }

    override fun onFinishing() {
        unregisterFeature(AppUpdatePopupDependencies::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        internalApi.injectActivity(this)

        // Collection is cancelled when lifecycleScope ends with the activity's destruction.
        lifecycleScope.launch {
            launch {
                viewModel.state.collect { result ->
                    handleResult(result)
                }
            }
        }
        setContent {
            // With no popup data in the intent, the content stays empty.
            popupData?.let { data ->
                AppUpdateFullScreenContent(
                    viewModel = viewModel,
                    appUpdatePopupData = data,
                    isGestureNavigationEnabled = ContextUtils.isGestureNavigationEnabled(this@AppUpdatePopupContainerActivity),
                    redirectOperationInvoke = { viewModel.onAppUpdateClick() },
                    onCloseApp = { viewModel.onDismissOfflineDialogClick() }
                )
            }
        }
    }

    private fun handleResult(result: AppUpdateResult) {
        // Every other result type is ignored here.
        if (result is AppUpdateResult.OpenScreen) {
            navigationHandler.handleData(
                activity = this,
                navigationData = result.navigationData,
                sourceBlock = SunlightAnalyticBlock.DATING_SCREEN_STORIES,
                actionFromPage = null
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back finishes this activity and all activities below it in the task that share its
        // affinity.
        finishAffinity()
    }

    companion object
}
