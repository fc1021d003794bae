/*
 * Hosts the bottom-bar shell of the RenreRel screen: it keeps a child fragment container, driven
 * by RenreRelNavigator, and a bottom bar whose taps open the play, fenbefen, record, chats and
 * profile flows. Incoming requests arrive as RenreRelActionToPage extras on the activity intent
 * and are handled on each resume. Actions that need a logged-in user first start the login screen
 * through the router and store the action back into the intent, so the next resume replays it.
 * Router result listeners feed the fragment state that later flows read: review id, blogger id and
 * a pending rating popup. isFirstNavigation decides whether an action must first build the base
 * play flow underneath.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import appinfo.Settings2
import javax.inject.Provider
import rating.AppRatingPopup as AppRatingPopupModel
import navigation5.NavigationHandler as UserActivitiesNavigator
import badges.BadgeCountersProvider
import app.ui4.BottomNavBadge
import app.cyrono.RenreRelScreen
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import app.userprofile.block.UserBlockNavigator
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import picker.VideoPickerContract
import app.navigation2.CoreNavigationApi
import navigation.FormStepNavigator
import app.dorsato.DorsaToSteps
import dev.chrisbanes.insetter.applyInsetter
import app.di.registry.FeatureRegistry
import app.dialog2.AlertDialogConfig
import app.dialog2.showAlertDialog
import app.analytics11.TabbarChatButtonClickEvent
import host.PlayShareLoadingStateHolder
import host.PlayShareScreenCallbacks
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.contracts.NavigationScreen
import app.navigation.contracts.CloseableScreen
import app.renrerel.launcher.RenreRelNavigator
import app.profile.navigation.UserProfileNavigator
import navigation9.NavigationHandler
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.extensions.orEmpty
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import renrerel.RenreRelRouter
import renrerel.RenreRelNavModel
import ru.meltenex.sunlight.play_share_impl.R
import app.ui.binding8.RenreRelFragmentBinding as FragmentRenreRelParentBinding
import app.navigation.listener.NavigationTrackingListener as TabNavigatorListener
import app.renrerel.di.RenreRelInjector
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelParentViewModel
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import app.ui.screens.Releasable
import app.ui.screens.ScreenFragment
import navigation7.TabNavigator
import navigation8.NavigationListener as VerificationNavigator
import videorecord.AlviNexRecordLauncherData
import videorecord.VideoRecordNavModel
import app.navigation12.VideoReviewCreateLauncher as VideoRecordNavigator
import app.navigation12.PrivoFenLauncher

class RenreRelParentFragment :
    ScreenFragment(R.layout.fragment_play_share_parent),
    Releasable,
    PlayShareScreenCallbacks {

    /* ─────────────── Binding / ViewModel ─────────────── */
    @Inject internal lateinit var viewModelProvider: Provider<RenreRelParentViewModel>
    /**
     * The factory calls viewModelProvider.get(), so the view model must not be touched before
     * onAttached has run the injector and filled viewModelProvider.
     */
    internal val parentViewModel: RenreRelParentViewModel by createViewModelLazy(
        RenreRelParentViewModel::class,
        RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure3(
            RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = RenreRelParentFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )

    private val renreRelInjector: RenreRelInjector by lazy {
        // The cast assumes the registry returns an object for RenreRelRouter that also implements
        // RenreRelInjector; it throws ClassCastException otherwise.
        getFeatureApi(RenreRelRouter::class.java) as RenreRelInjector
    }
    @Inject lateinit var profilePreferences: ProfilePreferences
    /**
     * Reads appSettings on first use, so it is only valid after injection in onAttached.
     */
    private val featureFlags by lazy { appSettings.certificate }
    @Inject lateinit var featurePreferences: FeaturePreferences2
    /**
     * Shares the injected FeaturePreferences2 under a second name; every write to
     * toThePrivoFenScreenBlock goes to featurePreferences.
     */
    private val renreRelPreferences get() = featurePreferences
    private val openingDevMenuClicks by lazy {
        // Needs a context, so it is resolved lazily on the first profile tap, after the fragment
        // is attached. Compared with profileTapCount in the menu listener.
        requireContext().resources.getInteger(R.integer.opening_dev_menu_clicks_number)
    }
    @Inject lateinit var sessionInfoProvider: SessionInfoProvider
    @Inject lateinit var appSettings: Settings2
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var closeableScreen: CloseableScreen

    /* ───────────────────── Navigators ───────────────── */
    override val navigator: RenreRelNavigator by lazy {
        // Binds the child navigator to R.id.containerFragment inside this fragment's own
        // childFragmentManager; saveState and restoreState keep its stack across recreation.
        RenreRelNavigator(this, childFragmentManager, R.id.containerFragment)
    }
    internal val router by lazy {
        // The router comes from the global registry rather than injection; all result listeners in
        // this fragment and the auth requests are registered on it.
        FeatureRegistry.getDependency(CoreNavigationApi::class.java).getRouter()
    }
    private val profileNavigator by lazy {
        getFeatureInterface(UserProfileNavigator::class.java)
    }
    private val navigationTrackingListener by lazy {
        getFeatureInterface(TabNavigatorListener::class.java)
    }
    private val userBlockNavigator by lazy {
        getFeatureInterface(UserBlockNavigator::class.java)
    }
    private val videoRecordLauncher by lazy {
        getFeatureInterface(
            VideoRecordNavigator::class.java,
        )
    }
    private val privoFenLauncher by lazy {
        getFeatureInterface(
            PrivoFenLauncher::class.java,
        )
    }
    private val tabNavigator by lazy {
        getFeatureInterface(TabNavigator::class.java)
    }
    private val navigationScreen by lazy { getFeatureInterface(NavigationScreen::class.java) }
    private val navigationHandler by lazy { getFeatureInterface(NavigationHandler::class.java) }
    private val verificationNavigator by lazy { getFeatureInterface(VerificationNavigator::class.java) }
    private val userActivitiesNavigator by lazy {
        getFeatureInterface(UserActivitiesNavigator::class.java)
    }
    private val formNavigator by lazy { getFeatureInterface(FormStepNavigator::class.java) }
    /**
     * The binding is read only between view creation and destruction; every bottom bar helper
     * below goes through it.
     */
    private val binding: FragmentRenreRelParentBinding by viewBinding(
        RenreRelParentFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback()
    )
    private val renreRelNavModel by lazy {
        // Arguments are mandatory: a fragment built without newInstance fails here with
        // requireArguments or requireNotNull.
        val arguments = requireArguments()
        // Android 13 (TIRAMISU) added the typed getParcelable overload; older releases need the
        // untyped call and a safe cast.
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("arg:play_share_nav_model_arg", RenreRelNavModel::class.java)
        } else {
            arguments.getParcelable("arg:play_share_nav_model_arg") as? RenreRelNavModel
        }
        // requireNotNull throws IllegalArgumentException when the key is absent or holds another
        // type, so a missing model fails on first use instead of returning null.
        requireNotNull(model)
    }
    internal val badgeCountersProvider by lazy {
        getFeatureInterface(BadgeCountersProvider::class.java)
    }
    /**
     * Set by router results and consumed once in handleIntentExtras, which nulls both ids after
     * the restore flows run.
     */
    private var restoreReviewId: String? = null
    private var restoreBloggerId: String? = null
    /**
     * True while the menu is locked through lockMenu; the bottom bar listener then rejects every
     * tap.
     */
    private var isPaused = false
    /**
     * Counts consecutive profile taps; any other tab and onPause reset it to zero.
     */
    private var profileTapCount = 0
    /**
     * Stored from RATE_APP_ON_PUBLISH_VIDEO_RESULT and shown on the next resume by
     * pendingRatingFlush.
     */
    private var pendingRatingPopup: AppRatingPopupModel? = null
    /**
     * True only until the first action is handled or the fragment pauses; onViewCreated sets it
     * again from whether saved state exists.
     */
    private var isFirstNavigation = true

    /* ─────────────────────── Factory ────────────────── */
    companion object {
        /**
         * The key must match the one read in renreRelNavModel and in queryNavModel.
         */
        fun newInstance(renreRelNavModel: RenreRelNavModel) =
            RenreRelParentFragment().apply {
                arguments = bundleOf("arg:play_share_nav_model_arg" to renreRelNavModel)
            }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; a null uri (picker cancelled) is ignored in onVideoPicked.
     */
    private val videoPickerLauncher = registerForActivityResult(VideoPickerContract()) { uri ->
        onVideoPicked(uri)
    }

    /* ────────────────────── Overrides ───────────────── */
    override fun onAttached() {
        super.onAttached()
        // Fills every @Inject field, so injected members and parentViewModel can only be used
        // after this call.
        renreRelInjector.injectFragment(this)
    }

    fun provideNavigator(): RenreRelNavigator = navigator

    override fun release() {
        // Back handling goes to the last fragment in the child manager if it is Releasable; only
        // when there is none, or it is not Releasable, is the whole router closed.
        val topChild = childFragmentManager.fragments.lastOrNull() as? Releasable
        if (topChild != null) topChild.release() else router.close()
    }

    /* ────────────────────── Lifecycle ───────────────── */
    override fun onPause() {
        super.onPause()
        // After the first pause, actions arriving later no longer rebuild the base flow, and the
        // profile tap streak restarts.
        isFirstNavigation = false
        profileTapCount = 0
    }

    override fun onResume() {
        super.onResume()
        // Intent extras are read on every resume, because auth results and external actions are
        // written into the activity intent while another screen is on top; a finishing activity is
        // skipped.
        activity?.takeIf { !it.isFinishing }?.intent?.let { handleIntentExtras(it) }
        // Runs after the intent extras, so a popup stored earlier is shown over whatever flow the
        // extras opened.
        pendingRatingFlush()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the child navigator stack so that onViewCreated can restore it after recreation.
        navigator.saveState(outState)
    }

    override fun lockMenu() { isPaused = true }
    override fun unlockMenu() { isPaused = false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stack is restored before the listeners and observers are set up, so they start
        // against the restored pages.
        savedInstanceState?.let(navigator::restoreState)
        // A recreated fragment already has its pages and must not rebuild the base flow for the
        // next action.
        isFirstNavigation = savedInstanceState == null
        observeOnInsets()
        observeResults()
        observeBackResult()
        setServiceMenuResultListener()
        setMenuListener()
        if (isFirstNavigation) {
            // Only a fresh start resets the flag; a restored screen keeps the value written by
            // earlier actions.
            renreRelPreferences.toThePrivoFenScreenBlock = false
        }
        observeInitial()
    }

    fun releaseBackground() {
        // Only clears the view model flags; unlike closeRenreRel it leaves the navigator alone.
        parentViewModel.clearFlags()
    }

    private fun closeRenreRel() {
        parentViewModel.clearFlags()
        // Flags are cleared before releasing the navigator.
        provideNavigator().release()
    }

    private fun onVideoPicked(uri: Uri?) {
        uri?.let {
            // Uses the source block of the argument model, not the intent model, for the share
            // launch data.
            parentViewModel.shareVideo(
                AlviNexRecordLauncherData(videoRecordNavModel = VideoRecordNavModel(renreRelNavModel.sourceBlock)),
                it
            )
        }
    }

    private fun handleAction(actionToPage: RenreRelActionToPage?) {
        // A null extra, for example a value of another type under the action key, is a no-op and
        // leaves isFirstNavigation unchanged.
        if (actionToPage == null) return
        when (actionToPage) {
            is RenreRelActionToPage.ShowPrivoFenInRenreRel -> {
                // The play tab is removed before restoreReviewFlow relaunches PrivoFen with the
                // intent model, if the activity intent carries one.
                provideNavigator().removePlayTab()
                restoreReviewFlow()
            }

            is RenreRelActionToPage.ShowBloggerProfile -> {
                // On a first navigation the play flow is built first so that the profile opens on
                // top of it; later actions only reset the shared loading state.
                if (isFirstNavigation) restoreReviewFlow() else removeFenbefenTabSafe()
                profileNavigator.launchUserProfile(
                    actionToPage.bloggerId,
                    returnToVideoChat = actionToPage.returnToVideoChat
                )
                // The flag is written after the profile launch request.
                renreRelPreferences.toThePrivoFenScreenBlock = true
            }

            is RenreRelActionToPage.ShowBloggerProfileEdit -> {
                if (isFirstNavigation) restoreReviewFlow() else removeFenbefenTabSafe()
                // An empty bloggerId in the arguments falls back to the last profile id stored in
                // ProfilePreferences.
                val bloggerId = renreRelNavModel.bloggerId.ifEmpty { (profilePreferences.getLastProfileId()) }
                profileNavigator.openProfileEdit(bloggerId)
                renreRelPreferences.toThePrivoFenScreenBlock = true
            }

            is RenreRelActionToPage.ShowBloggerPrivoFen -> {
                if (isFirstNavigation) {
                    // Unlike the other branches, the first-navigation base here uses launchInPlay
                    // with the argument model, and openPrivoFenFlow then launches PrivoFen from
                    // queryNavModel without changing the selected tab.
                    openProfileTabFlow()
                } else {
                    removeFenbefenTabSafe()
                }
                profileNavigator.openProfile(actionToPage.bloggerId)
                openPrivoFenFlow()
            }

            is RenreRelActionToPage.ShowBloggerProfileInRenreRel -> {
                removeFenbefenTabSafe()
                // The profile tab is checked before the profile is launched in the container.
                selectPage(RenreRelPagesType.PROFILE)
                val bloggerId = renreRelNavModel.bloggerId.ifEmpty { profilePreferences.getLastProfileId() }
                profileNavigator.launchUserProfileInRenreRel(bloggerId)
            }

            is RenreRelActionToPage.ShowVideoUploadDialog -> {
                // Only the first navigation rebuilds the play flow; this branch skips
                // removeFenbefenTabSafe on later actions.
                if (isFirstNavigation) restoreReviewFlow()
                if (sessionInfoProvider.isAuthorized()) {
                    videoRecordLauncher.showNavigation(
                        childFragmentManager,
                        AlviNexRecordLauncherData(videoRecordNavModel = VideoRecordNavModel(renreRelNavModel.sourceBlock))
                    )
                } else {
                    // The same action object is stored for replay once login succeeds.
                    requireAuthorization(actionToPage)
                }
            }

            is RenreRelActionToPage.OpenGallery -> {
                if (isFirstNavigation) restoreReviewFlow() else removeFenbefenTabSafe()
                if (sessionInfoProvider.isAuthorized()) {
                    // The picker result comes back through videoPickerLauncher to onVideoPicked.
                    videoPickerLauncher.launch(Unit)
                } else {
                    requireAuthorization(actionToPage)
                }
            }

            is RenreRelActionToPage.OpenVideoRecorder -> {
                if (isFirstNavigation) restoreReviewFlow() else removeFenbefenTabSafe()
                if (sessionInfoProvider.isAuthorized()) {
                    parentViewModel.recordVideo(
                        AlviNexRecordLauncherData(videoRecordNavModel = VideoRecordNavModel(renreRelNavModel.sourceBlock))
                    )
                } else {
                    requireAuthorization(actionToPage)
                }
            }

            is RenreRelActionToPage.ShowChatsTab -> {
                removeFenbefenTabSafe()
                if (sessionInfoProvider.isAuthorized()) {
                    // The tracking listener is notified before the chats tab is checked.
                    navigationTrackingListener.onNavigated()
                    selectPage(RenreRelPagesType.CHATS)
                    renreRelPreferences.toThePrivoFenScreenBlock = true
                } else {
                    requireAuthorization(actionToPage)
                }
            }

            is RenreRelActionToPage.ShowVideoChatRoom -> {
                removeFenbefenTabSafe()
                if (sessionInfoProvider.isAuthorized()) {
                    // The room is opened with the id from the action's chat data and null as the
                    // second argument; the chats tab is then checked under it.
                    userBlockNavigator.launch(actionToPage.chatData.roomId, null,
                        actionToPage.shouldBackToChatActivities)
                    selectPage(RenreRelPagesType.CHATS)
                    renreRelPreferences.toThePrivoFenScreenBlock = true
                } else {
                    requireAuthorization(actionToPage)
                }
            }

            is RenreRelActionToPage.ShowFenbefenInRenreRel -> {
                // The fenbefen tab is reopened only for an authorized user. Otherwise login is
                // requested and the action is replayed afterwards.
                removeFenbefenTabSafe()
                if (sessionInfoProvider.isAuthorized().not()) {
                    requireAuthorization(actionToPage)
                } else {
                    // openFenbefenTab receives the tab name from fenbefenData; when fenbefenData
                    // or its tab is null, it passes an empty string to the tab navigator.
                    provideNavigator().removeFenbefenTab()
                    openFenbefenTab(actionToPage.fenbefenData?.tab)
                    renreRelPreferences.toThePrivoFenScreenBlock = true
                }
            }

            is RenreRelActionToPage.ShowVerification -> {
                if (isFirstNavigation) openProfileTabFlow() else removeFenbefenTabSafe()
                val bloggerId = renreRelNavModel.bloggerId.ifEmpty { (profilePreferences.getLastProfileId()) }
                profileNavigator.launchUserProfileInRenreRel(bloggerId)
                // The verification navigator is notified after the profile launch; this branch
                // does not call selectPage.
                verificationNavigator.onNavigated()
            }

            is RenreRelActionToPage.ShowUserActivities -> {
                if (isFirstNavigation) openProfileTabFlow() else removeFenbefenTabSafe()
                selectPage(RenreRelPagesType.PROFILE)
                val bloggerId = renreRelNavModel.bloggerId.ifEmpty { (profilePreferences.getLastProfileId()) }
                profileNavigator.launchUserProfileInRenreRel(bloggerId)
                // The tab is checked and the profile launched before
                // userActivitiesNavigator.close() is called.
                userActivitiesNavigator.close()
            }

            is RenreRelActionToPage.ShowDorsaTo -> {
                // The step name is parsed case-insensitively: with stepType "phone",
                // valueOf("PHONE") is tried; an unknown name is logged and yields null, and a null
                // stepType skips parsing entirely.
                val datingStepToStart = actionToPage.stepType?.let { stepType ->
                    val stepName = stepType.uppercase(Locale.ROOT)
                    runCatching { DorsaToStepType.valueOf(stepName) }
                        .onFailure { error ->
                            Logger.logError(
                                "safeEnumValueOf",
                                Throwable(
                                    "${error.message}, error parsing $stepName to ${DorsaToStepType::class}",
                                    error.cause
                                )
                            )
                        }
                        .getOrNull()
                }?.let {
                    // A parsed step is wrapped in a single-element DorsaToSteps; otherwise
                    // showForm receives null.
                    DorsaToSteps(listOf(it))
                }
                if (isFirstNavigation){
                    restoreReviewFlow()
                    formNavigator.showForm(datingStepToStart)
                }
                else{
                    removeFenbefenTabSafe()
                    formNavigator.showForm(datingStepToStart)
                }
            }
        }
        // Every handled action ends the first-navigation phase, whichever branch ran.
        isFirstNavigation = false
    }

    private fun removeFenbefenTabSafe() {
        (activity as? PlayShareLoadingStateHolder)?.getSharedLoadingState()?.value = false
    }

    private fun requireAuthorization(page: RenreRelActionToPage) {
        // Registers under AUTH_RESULT, the same key observeResults uses, with a callback that
        // stores this page for replay.
        router.setResultListener("AUTH_RESULT") {
                onAuthResult(page)
        }
        // Starts the login screen with the argument model's source block.
        navigationScreen.launch(renreRelNavModel.sourceBlock)
    }

    private fun restoreReviewFlow(restoreReviewId: String? = null) {
        // Checks the play tab, then launches PrivoFen in RenreRel from the intent model if the
        // activity intent carries one, else from the arguments. restoreReviewId is non-null only
        // when called from handleIntentExtras.
        selectPage(RenreRelPagesType.PLAY)
        val model = queryNavModel()
        privoFenLauncher.launchInRenreRel(
            model.bloggerId, model.privoFenNavModel, model.sourceBlock, restoreReviewId
        )
    }

    private fun restoreBloggerFlow(restoreBloggerId: String) {
        selectPage(RenreRelPagesType.PLAY)
        // Reads the restoreReviewId field, so handleIntentExtras must call this before it nulls
        // that field.
        profileNavigator.launchUserProfile(restoreBloggerId, restoreReviewId)
    }

    private fun openPrivoFenFlow() {
        val model = queryNavModel()
        privoFenLauncher.launchInRenreRel(model.bloggerId, model.privoFenNavModel, model.sourceBlock)
    }

    private fun openProfileTabFlow() {
        selectPage(RenreRelPagesType.PLAY)
        // Uses the argument model directly, unlike restoreReviewFlow and openPrivoFenFlow, which
        // prefer the intent model.
        privoFenLauncher.launchInPlay(
            renreRelNavModel.bloggerId,
            renreRelNavModel.privoFenNavModel,
            renreRelNavModel.sourceBlock,
        )
    }

    private fun openFenbefenTab(tab: String? = null) {
        selectPage(RenreRelPagesType.FENBEFEN)
        // A null tab becomes an empty string before it reaches the tab navigator.
        tabNavigator.openTab(tab ?: "")
    }

    private fun queryNavModel(): RenreRelNavModel {
        // The activity intent uses the same key as the fragment arguments, so an intent model
        // overrides the argument model whenever both exist.
        val intent = requireActivity().intent
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("arg:play_share_nav_model_arg", RenreRelNavModel::class.java)
        } else {
            intent.getParcelableExtra("arg:play_share_nav_model_arg") as? RenreRelNavModel
        }
        // With no usable intent extra, the argument model is used; it throws if the arguments lack
        // one too.
        return model ?: renreRelNavModel
    }

    /**
     * pageIndex is used as the position of the bottom bar menu item, so the menu order must match
     * RenreRelPagesType.
     */
    fun selectPage(pagesType: RenreRelPagesType?) {
        // A null page type is ignored; for a non-null one, the menu item at pageIndex is marked
        // checked.
        pagesType?.let { binding.renreRelBottomBar.menu.getItem(pagesType.pageIndex).isChecked = true }
    }

    private fun onAuthResult(page: RenreRelActionToPage) {
        // With no activity, nothing is stored, so the action is not replayed.
        activity?.intent.apply {
            // Both extras are read back in handleIntentExtras on the next resume: first the
            // clear-stack flag rebuilds the play flow, then the stored action runs.
            this?.putExtra("arg:action_clear_stack_arg", true)
            this?.putExtra("arg:action_to_page", page)
        }
    }

    private fun handleIntentExtras(intent: Intent) {
        // The clear-stack branch runs before the action branch, so a replayed action sees
        // isFirstNavigation as it stands after the restore flows.
        if (intent.hasExtra("arg:action_clear_stack_arg")) {
            navigator.showPlaceholder()
            // The placeholder is shown first, then the play flow is rebuilt with any review id
            // from RESTORE_REVIEW_ID_RESULT, and a stored blogger id opens that profile on top.
            restoreReviewFlow(restoreReviewId)
            restoreBloggerId?.let {
                restoreBloggerFlow(it)
            }
            restoreBloggerId = null
            // Both the extra and the stored ids are cleared, so the next resume does not rebuild
            // the stack again.
            intent.removeExtra("arg:action_clear_stack_arg")
            restoreReviewId = null
        }
        if (intent.hasExtra("arg:action_to_page")) {
            // The action is stored as a Serializable (putExtra in onAuthResult), hence
            // getSerializableExtra, with the typed overload on Android 13 and later.
            val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("arg:action_to_page", RenreRelActionToPage::class.java)
            } else {
                intent.getSerializableExtra("arg:action_to_page") as? RenreRelActionToPage
            }
            handleAction(
                serializableExtra
            )
            // Removed after handling so that later resumes do not replay the same action.
            intent.removeExtra("arg:action_to_page")
        }
    }

    /* ───────────────────────── UI setup ─────────────── */
    private fun observeOnInsets() {
        // Pads the bottom bar by the navigation bar inset, so it sits above the system navigation
        // bar.
        binding.renreRelBottomBar.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    /* ─────────────── LiveData / State observers ─────── */
    private fun observeInitial() {
        // The two closure blocks are started inside repeatOnStarted with this fragment as their
        // receiver.
        repeatOnStarted {
            launch(block = RenreRelParentFragmentInitObserversClosure1x1(this@RenreRelParentFragment))
            launch(block = RenreRelParentFragmentInitObserversClosure1x2(this@RenreRelParentFragment))
        }
        (activity as? PlayShareLoadingStateHolder)
            ?.getLoadingStateLiveData()
            ?.observe(viewLifecycleOwner, Observer(::setBottomBarVisible))
            ?: setBottomBarVisibility(true)
    }

    /**
     * Inverts the loading value: while loading is true, the bottom bar is hidden.
     */
    private fun setBottomBarVisible(isLoading: Boolean) = setBottomBarVisibility(!isLoading)

    private fun observeBackResult() {
        // The callback shows the close dialog and then registers itself again, so a fresh listener
        // exists after each back result.
        router.setResultListener("BACK_TO_SL_RESULT") {
            showCloseDialog()
            observeBackResult()
        }
    }

    private fun observeResults() {
        // The default auth listener only sets the clear-stack flag; requireAuthorization registers
        // under the same key to also store an action.
        router.setResultListener("AUTH_RESULT") { onAuthResultClear() }
        router.setResultListener("RESTORE_REVIEW_ID_RESULT") { reviewId ->
            restoreReviewId = reviewId as? String
        }
        router.setResultListener("RESTORE_BLOGGER_ID_RESULT") { bloggerId ->
            restoreBloggerId = bloggerId as? String
        }
        router.setResultListener("RATE_APP_ON_PUBLISH_VIDEO_RESULT") { appRatingPopup ->
            pendingRatingPopup = appRatingPopup as? AppRatingPopupModel
        }
    }

    internal fun setServiceMenuResultListener() {
        router.setResultListener("SERVICE_MENU_RESULT") { result ->
            if ((result as? Boolean) == true) {
                // Runs in the fragment lifecycle scope rather than the view lifecycle scope.
                lifecycle.coroutineScope.launch(
                    block = RenreRelParentFragmentSetServiceMenuResultListenerClosure1x1(this@RenreRelParentFragment)
                )
            }
        }
    }

    private fun onAuthResultClear() {
        activity?.intent?.apply {
            // Marks the stack for rebuilding on the next resume without storing any action to
            // replay.
            this.putExtra("arg:action_clear_stack_arg", true)
        }
    }

    internal fun onFenbefenTab(fenbefen: String?) {
        binding.renreRelBottomBar.findViewById<View>(R.id.item_fenbefen).let {
            // The cast requires the view found by id to be a BottomNavigationItemView.
            BottomNavBadge.setFenbefen(it as BottomNavigationItemView, fenbefen)
        }
    }

    internal fun onChatsBadge(chats: Int) {
        binding.renreRelBottomBar.findViewById<View>(R.id.item_chats).let {
            BottomNavBadge.setChats(it as BottomNavigationItemView, chats)
        }
    }

    private fun setBottomBarVisibility(visibility: Boolean) =
        with(binding.renreRelBottomBar) { isVisible = visibility }

    /* ───────────────── Menu listener ────────────────── */
    private fun setMenuListener() =
        binding.renreRelBottomBar.setOnItemSelectedListener { item ->
            if (isPaused) return@setOnItemSelectedListener false
            when (item.itemId) {
                R.id.item_play -> {
                    profileTapCount = 0
                    with(binding.renreRelBottomBar) {
                        // A second tap on an already selected play tab with exactly one child back
                        // stack entry also sends VIDEO_REVIEWS_TAB_UPDATE before the flow is
                        // relaunched.
                        if (selectedItemId ==
                            R.id.item_play &&
                            childFragmentManager.backStackEntryCount == 1
                        ) {
                            router.sendResult(
                                "VIDEO_REVIEWS_TAB_UPDATE",
                                Unit
                            )
                        }
                    }
                    restoreReviewFlow()
                }

                R.id.item_fenbefen -> {
                    profileTapCount = 0
                    removeFenbefenTabSafe()
                    // A logged-out user is sent to login with a fenbefen action for replay, and
                    // the tab does not become selected.
                    if (sessionInfoProvider.isAuthorized().not()) {
                        requireAuthorization(RenreRelActionToPage.ShowFenbefenInRenreRel())
                        return@setOnItemSelectedListener false
                    }
                    openFenbefenTab()
                }
                R.id.item_record_video -> {
                    profileTapCount = 0
                    if (sessionInfoProvider.isAuthorized()) {
                        handleAction(RenreRelActionToPage.ShowVideoUploadDialog)
                    } else {
                        requireAuthorization(RenreRelActionToPage.ShowVideoUploadDialog)
                    }
                    // Always returns false, so the record item never stays selected; it only opens
                    // the upload dialog or the login screen.
                    return@setOnItemSelectedListener false
                }
                R.id.item_chats -> {
                    profileTapCount = 0
                    removeFenbefenTabSafe()
                    if (sessionInfoProvider.isAuthorized().not()) {
                        requireAuthorization(RenreRelActionToPage.ShowChatsTab)
                        return@setOnItemSelectedListener false
                    }
                    // Called while selectedItemId still holds the previous tab, so the tracked
                    // title is the tab being left.
                    selectChatsBadge(item.itemId)
                    navigationTrackingListener.onNavigated()
                }

                R.id.item_profile -> {
                    if (sessionInfoProvider.isAuthorized()) {
                        handleAction(RenreRelActionToPage.ShowBloggerProfileInRenreRel)
                        // The count rises after the profile opens; when it equals
                        // openingDevMenuClicks with the service menu allowed, closeableScreen
                        // closes and the count resets. With a resource value of 3, the third
                        // consecutive profile tap triggers it.
                        profileTapCount++
                        if (featureFlags.canUserServiceMenu() &&
                            profileTapCount == openingDevMenuClicks
                        ) {
                            closeableScreen.close()
                            profileTapCount = 0
                        }
                    } else {
                        requireAuthorization(RenreRelActionToPage.ShowBloggerProfileInRenreRel)
                        return@setOnItemSelectedListener false
                    }

                }
            }
            // Every other path returns true, which lets the tapped item become selected.
            true
        }

    // Reports the tab that was selected before switching to another one
    private fun selectChatsBadge(id: Int) {
        val bottomBar = binding.renreRelBottomBar
        // Re-selecting chats while chats is already selected tracks nothing.
        if (id != bottomBar.selectedItemId) {
            // An item without a title is reported with an empty string.
            val title = bottomBar.menu.findItem(bottomBar.selectedItemId).title.orEmpty().toString()
            analytics.track(TabbarChatButtonClickEvent(title))
        }
    }

    private fun pendingRatingFlush() {
        // With app reviews disabled, the popup stays pending and is not cleared, so it can be
        // shown on a later resume once the flag is enabled.
        if (featureFlags.isEnableAppReviews()) {
            pendingRatingPopup?.let {
                // The popup copy carries the analytic block of the tab selected at display time.
                navigationHandler.showSheet(
                    childFragmentManager, it.copy(analyticSource = currentBlockName())
                )
                // Cleared after being shown, so each stored popup appears once.
                pendingRatingPopup = null
            }
        }
    }

    /**
     * Any tab other than play, fenbefen or chats, such as profile, reports the blogger profile
     * block.
     */
    private fun currentBlockName(): String {
        // With the chats tab selected, the CHAT block name is reported.
        return when (binding.renreRelBottomBar.selectedItemId) {
            R.id.item_play -> SunlightAnalyticBlock.VIDEO_REVIEWS_FEED.blockName
            R.id.item_fenbefen -> SunlightAnalyticBlock.PLAY_SHARE_FENBEFEN.blockName
            R.id.item_chats -> SunlightAnalyticBlock.CHAT.blockName
            else -> SunlightAnalyticBlock.BLOGGER_PROFILE.blockName
        }
    }

    private fun showCloseDialog() {
        // Exit confirms through onCloseConfirmed; stay only dismisses the dialog.
        requireContext().showAlertDialog(
            AlertDialogConfig(
                title =
                    getString(R.string.play_share__close_dialog_title),
                positiveTextRes =
                    R.string.play_share__close_dialog_exit_button,
                negativeTextRes =
                    R.string.play_share__close_dialog_stay_button,
                onPositiveClick = ::onCloseConfirmed,
                onNegativeClick = ::onCloseCanceled
            )
        )
    }
    /**
     * Exit clears the view model flags and releases the child navigator through closeRenreRel.
     */
    private fun onCloseConfirmed(dialog: DialogInterface) { closeRenreRel() }
    private fun onCloseCanceled(dialog: DialogInterface) = dialog.dismiss()
}
