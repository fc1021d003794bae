package ru.meltenex.sunlight.play_share_impl.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cyrono.RenreRelLoadingState
import app.dorsato.DorsaToSteps
import app.dorsato.DorsaToSteps.Companion.stepsOrEmpty
import app.player2.PlayerController
import app.player2.PlayerControllerProvider
import app.renrerel.di.RenreRelInjector
import app.renrerel.launcher.RenreRelNavModelFactory
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import deeplink.DeeplinkObserverFactory
import host.PlayShareLoadingStateHolder
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.FormStepNavigator
import push.delegate.PushDelegateFactory
import renrerel.RenreRelNavModel
import renrerel.RenreRelRouter
import ru.meltenex.sunlight.extensions.getParcelableExtra
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.R
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragment
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelViewModel
import ru.meltenex.sunlight.ui.base.CoreActivity

/**
 * The play share screen: hosts the tabs' fragment, shows the loading logo while the dating form
 * check runs, the match and chat banner, and hands pushes and deep links on.
 */
class RenreRelActivity : CoreActivity(R.layout.activity_play_share), PlayShareLoadingStateHolder, RenreRelLoadingState,
    PlayerControllerProvider {

    @JvmField internal var viewModelProvider: Provider<RenreRelViewModel>? = null
    @JvmField internal var deeplinkActivityDelegateFactory: DeeplinkObserverFactory? = null
    @JvmField internal var renreRelNavModelFactory: RenreRelNavModelFactory? = null
    @JvmField internal var playersController: PlayerController? = null
    @JvmField internal var pushActivityDelegateFactory: PushDelegateFactory? = null

    internal val vm: RenreRelViewModel by ViewModelLazy(
        RenreRelViewModel::class,
        RenreRelActivitySpecialInlinedViewModelFactoryClosure2(this),
        RenreRelActivitySpecialInlinedViewModelFactoryClosure { viewModelProvider!!.get() }
    )

    private val binding by viewBinding(RenreRelActivitySpecialInlinedViewBindingActivityClosure(R.id.contentLayout))

    private val sharedLoadingState = MutableLiveData(false)

    // RenreRelLoadingState: the same flag; the feed's logo flag (set on an empty feed, read by its cards) stands alone
    override val loadingLiveData: MutableLiveData<Boolean> get() = sharedLoadingState
    override val loadingFlow = MutableStateFlow(false)

    private val pushDelegate by lazy { pushActivityDelegateFactory?.createDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getFeature(RenreRelRouter::class.java) as RenreRelInjector).injectActivity(this)
        playersController?.initialize(this, null)
        deeplinkActivityDelegateFactory?.create(this)?.let {
            lifecycle.addObserver(it)
            it.observeDeeplinks()
        }
        if (savedInstanceState == null) {
            val navModel = intent.getParcelableExtra(NAV_MODEL) as? RenreRelNavModel
                ?: renreRelNavModelFactory!!.createNavModel()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, RenreRelParentFragment.newInstance(navModel))
                .commit()
            // the Play feed's cards come from the engine's background load, unless the splash already made it
            vm.loadVideos(navModel.bloggerId)
            pushDelegate?.handlePush(intent)
        }
        onBackPressedDispatcher.addCallback(this) {
            (supportFragmentManager.findFragmentById(R.id.container) as? Releasable)?.release() ?: finish()
        }
        observeData()
        vm.checkInitMatrixSession()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (pushDelegate?.handlePush(intent) != true) vm.handleIntent(intent)
    }

    /** The match screen (started for a result by the feed) hands back its sent message's banner. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let(vm::handleIntent)
    }

    override fun onResume() {
        super.onResume()
        vm.checkNotificationEnabledState(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    override fun getController(): PlayerController? = playersController

    override fun onFinishing() {
        playersController?.release()
        vm.clearAll()
        unregisterFeature(RenreRelRouter::class.java)
    }

    override fun getSharedLoadingState(): MutableLiveData<Boolean> = sharedLoadingState

    override fun getLoadingStateLiveData(): LiveData<Boolean> = sharedLoadingState

    /** Nothing calls it. */
    override fun reload() = Unit

    private fun observeData() {
        binding.notification.notificationListener = vm
        vm.state.observe(this, RenreRelActivityObserveDataClosure2(this))
        vm.dorsaToDataLiveData.observe(this, RenreRelActivityObserveDataClosure3(this))
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(block = RenreRelActivityObserveDataClosure7x1(this@RenreRelActivity))
            }
        }
    }

    internal fun showProgress(visible: Boolean) {
        // the check's flag again as the screen starts anew is no change: the settings' hidden bar stays hidden
        if (binding.progressLogo.isVisible == visible) return
        binding.progressLogo.isVisible = visible
        sharedLoadingState.value = visible
    }

    internal fun handleNotification(state: NotificationState) {
        binding.notification.state = state
    }

    /**
     * The dating form's unfilled steps open the form; the check is over either way. Only while the check loads: the
     * last check's steps, handed again to a recreated screen, open no second form.
     */
    internal fun handleDorsaToSteps(steps: DorsaToSteps) {
        if (vm.loadingState.value && steps.stepsOrEmpty().isNotEmpty()) {
            resolveComponent(FormStepNavigator::class.java).showForm(steps)
        }
        vm.loadingState.value = false
    }

    companion object {
        const val NAV_MODEL = "arg:play_share_nav_model_arg"
        const val ACTION_TO_PAGE = "arg:action_to_page"

        /** The screen with the tabs' model and the page to open (the Play feed unless told), which its fragment acts on. */
        fun createIntent(
            context: Context,
            navModel: RenreRelNavModel,
            actionToPage: RenreRelActionToPage? = RenreRelActionToPage.ShowPrivoFenInRenreRel,
        ): Intent = Intent(context, RenreRelActivity::class.java)
            .putExtra(NAV_MODEL, navModel)
            .apply { actionToPage?.let { putExtra(ACTION_TO_PAGE, it) } }
    }
}
