/*
 * Runs the action suggestion for one mini app session. It fetches a suggestion from the app API
 * and decides on start, resume or close whether it may be shown. It then shows a recommendation
 * dialog, a snackbar, a home-screen shortcut dialog or a host callback, and reports the shown
 * event back to the API. State is shared between these entry points through mutable fields:
 * suggestion, pendingData, pendingAdd, pendingRequest, requestSent and resumed. The shortcut
 * dialog's listener calls requestShortcut, which loads an icon and adds a shortcut tagged with a
 * fresh UUID; onResume later checks that UUID and tells the web page whether the shortcut exists.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import android.widget.TextView
import background.BackgroundSchedulers
import app.model2.WebAppBottomSheet
import calls.ApiCall
import com.vk.core.snackbar.VkSnackbar
import com.vk.core.util.Screen
import com.vk.core.util.ShortcutUtils
import com.vk.superapp.api.dto.app.AppLifecycleEvent
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.internal.requests.app.AddActionSuggestion
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.BridgeResponses
import com.vk.superapp.browser.internal.browser.BrowserView
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutPendingData.ShortcutSource
import com.vk.superapp.browser.utils.ShortcutSessionTracker
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.js.bridge.events.EventNames
import discounts.PersonalDiscount
import ids.LayoutIds
import ids.StringIds
import app.ids3.ViewIds
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.browser.MiniAppView
import app.bridge.responses.AddToHomeScreenError
import app.bridge.responses.AddToHomeScreenResponse
import responses.RecommendResponse
import uithread.UiSchedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds the suggestion state for a single session; browser receives the bridge events, and
 * presenter supplies the app, its id and the host callbacks.
 */
internal class ActionController(
    private val view: ActionView,
    private val presenter: MiniAppView,
    private val browser: BrowserView
) {

    /**
     * Host of the controller; activity may be null, in which case the suggestion and shortcut
     * paths skip their work or report failure.
     */
    interface ActionView {
        val disposables: CompositeDisposable
        val activity: Activity?
    }

    companion object {
        /**
         * 10 s, i.e. 10000 ms, used only for the RECOMMENDATION_FROM_NOTIFICATION snackbar.
         */
        private val snackbarDuration = TimeUnit.SECONDS.toMillis(10)
    }

    /**
     * Measures session time through pause, resume and reset; onClose compares its elapsed time
     * with the suggestion delay.
     */
    private val helper = ShortcutSessionTracker()
    private var snackbar: VkSnackbar? = null
    /**
     * A non-null value stops loadSuggestion from fetching again; requestShortcut also replaces it
     * with a synthetic ADD_TO_MAIN_SCREEN suggestion.
     */
    private var suggestion: AddActionSuggestion? = null
    /**
     * Set only by requestShortcut; onResume reads its id to check the launcher and then clears it.
     */
    private var pendingData: ShortcutPendingData? = null
    /**
     * True when a showOnStart suggestion arrived while paused, so that onResume shows it instead.
     */
    private var pendingAdd = false
    /**
     * Non-null while the suggestion fetch is in flight, which keeps loadSuggestion from starting a
     * second request.
     */
    private var pendingRequest: Disposable? = null
    /**
     * Set once a suggestion has been shown; the shown code never resets it, so each controller
     * reports at most one action event.
     */
    private var requestSent = false
    private var resumed = false

    /**
     * Resets only the session timer; suggestion, pendingData and requestSent keep their values.
     */
    fun clearSessionState() {
        helper.reset()
    }

    /**
     * Posts the fetch to the UI thread without the install check used by scheduleLoadIfAllowed.
     */
    fun scheduleLoadSuggestion() {
        ThreadUtils.runUiThread(action = ::loadSuggestion)
    }

    /**
     * Fetches only when hasInstallableApp passes, so an app that still needs installing gets no
     * suggestion.
     */
    fun scheduleLoadIfAllowed() {
        ThreadUtils.runUiThread {
            if (hasInstallableApp()) {
                loadSuggestion()
            }
        }
    }

    /**
     * Hiding the snackbar here means a notification snackbar does not outlive the visible screen.
     */
    fun onPause() {
        resumed = false
        helper.pause()
        snackbar?.hide()
    }

    /**
     * The deferred start suggestion is handled first; the shortcut result check below then runs on
     * every resume.
     */
    fun onResume() {
        resumed = true
        helper.resume()
        if (pendingAdd) {
            pendingAdd = false
            suggestion?.let { currentSuggestion ->
                if (currentSuggestion.showOnStart && shouldShowSuggestion()) {
                    showActionSuggestion(AppLifecycleEvent.ON_START, null)
                }
            }
        }
        // With a RECOMMEND suggestion, every resume sends the current recommended flag to the
        // page; a null flag is sent as false.
        when (suggestion?.action) {
            AddActionSuggestion.Action.RECOMMEND -> {
                browser.sendEventSuccess(
                    EventNames.Recommend,
                    RecommendResponse(
                        data = RecommendResponse.RecommendData(
                            result = presenter.getApp().isRecommended == true
                        )
                    )
                )
            }
            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                // Runs only after requestShortcut has created pendingData, i.e. after returning
                // from the launcher's add-shortcut flow.
                if (pendingData?.id != null) {
                    // A null activity or context yields false, so the page gets a failure event.
                    val shortcutAdded = view.activity?.applicationContext?.let {
                        val data = pendingData
                        PushRulesApi.isShortcutAdded(
                            it,
                            presenter.getAppId(),
                            data!!.id
                        )
                    } == true
                    if (shortcutAdded) {
                        // The analytics flag is true when the dialog came from a suggestion
                        // (REQUEST) rather than from the bridge.
                        presenter.getAnalytics()?.trackShortcutAdded(pendingData?.source == ShortcutSource.REQUEST)
                        browser.sendEventSuccess(
                            EventNames.AddToHomeScreen,
                            AddToHomeScreenResponse(
                                data = AddToHomeScreenResponse.AddToHomeScreenData(
                                    result = true
                                )
                            )
                        )
                    } else {
                        val eventName = EventNames.AddToHomeScreen
                        browser.sendEventFailed(
                            eventName,
                            AddToHomeScreenError(clientError = BridgeResponses.clientError(eventName, browser))
                        )
                    }
                    // Clearing both reports the result once; with suggestion null, loadSuggestion
                    // may fetch a new one.
                    pendingData = null
                    suggestion = null
                }
            }
            else -> {}
        }
    }

    /**
     * Bridge-triggered dialog: it skips shouldShowSuggestion and requestSent and tags the shortcut
     * with the BRIDGE source.
     */
    fun scheduleShortcutDialog() {
        ThreadUtils.runUiThread {
            view.activity?.let { activity ->
                showAddToHomeScreenDialog(activity, ShortcutSource.BRIDGE)
            }
        }
    }

    /**
     * Returns silently without an activity; otherwise the icon loads on the io scheduler and the
     * shortcut is added on the main scheduler.
     */
    fun requestShortcut(source: ShortcutSource) {
        val activity = view.activity ?: return
        val app = presenter.getApp()
        view.disposables.c(
            ApiCall
                .defer { createShortcutIconSource(app, activity) }
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.main())
                .subscribe(
                    { iconSource ->
                        suggestion = AddActionSuggestion(
                            false,
                            false,
                            0L,
                            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN,
                            ""
                        )
                        // The synthetic suggestion above (no show flags, zero delay,
                        // ADD_TO_MAIN_SCREEN) makes onResume take the shortcut branch, and the
                        // fresh UUID is the id it checks.
                        pendingData = ShortcutPendingData(
                            id = UUID.randomUUID().toString(),
                            source = source
                        )
                        // Load errors go to WebLogger, and then no pendingData is set, so onResume
                        // reports nothing.
                        PushRulesApi.addShortcut(
                            activity,
                            iconSource,
                            pendingData?.id
                        )
                    },
                    WebLogger::e
                )
        )
    }

    private fun createShortcutIconSource(app: WebApiApplication, activity: Activity): ApiCall<ShortcutIconSource> {
        // The icon width comes from the launcher icon size for this activity, so the shortcut is
        // not drawn from a 72 dp dialog image.
        val iconUrl = app.icon.getIconByWidth(PushRulesApi.getIconSize(activity)).url
        return SuperappBridgeHelper.getImages().getLoader().load(iconUrl)
            .map { icon -> ShortcutIconSource(app, icon) }
    }

    /**
     * Returns the call without subscribing; the caller decides where to run it.
     */
    fun loadAppInfo(): ApiCall<PersonalDiscount> {
        return SuperappBridgeHelper.getApi().getAppInfoApi().getPersonalDiscount()
    }

    /**
     * onReadyToClose is called directly unless a suggestion is shown; in that case it is passed to
     * showActionSuggestion, which calls it only on its early-return paths.
     */
    fun onClose(onReadyToClose: (() -> Unit)?) {
        val currentSuggestion = suggestion
        if (currentSuggestion != null) {
            // A shortcut suggestion counts as unavailable with no activity, with no launcher
            // support, or when the shortcut already exists; the app then closes at once.
            val shortcutUnavailable = currentSuggestion.action == AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN && run {
                val activity = view.activity
                activity == null || !ShortcutUtils.isSupported(activity) ||
                    PushRulesApi.hasShortcut(activity, presenter.getAppId())
            }
            if (!shortcutUnavailable) {
                // On close the suggestion appears only once the session has lasted long enough
                val elapsed = helper.getElapsedTime()
                // Example: with delay 30 and an elapsed time of 12 in the tracker's units, the app
                // closes without a suggestion; at an elapsed time of 30 the suggestion is shown.
                if (currentSuggestion.showOnClose && currentSuggestion.delay <= elapsed) {
                    showActionSuggestion(AppLifecycleEvent.ON_CLOSE, onReadyToClose)
                } else {
                    onReadyToClose?.invoke()
                }
                return
            }
        }
        onReadyToClose?.invoke()
    }

    /**
     * With no app this gives false; with isInstallRequired true and isInstalled false it also
     * gives false.
     */
    private fun hasInstallableApp(): Boolean {
        val currentApp = presenter.getOptionalApp() ?: return false
        return !currentApp.isInstallRequired || currentApp.isInstalled
    }

    private fun loadSuggestion() {
        // Prevents duplicate fetches while one is loaded or in flight.
        if (suggestion != null || pendingRequest != null) {
            return
        }
        SuperappBridgeHelper.getApi().getAppApi()
            .getActionSuggestion(presenter.getAppId(), presenter.getUrl())
            .doOnSubscribe { disposable ->
                pendingRequest = disposable
                view.disposables.c(disposable)
            }
            .o {
                pendingRequest = null
            }
            .subscribe(
                { result ->
                    suggestion = result
                    // When paused, showing is deferred via pendingAdd; onResume then checks the
                    // conditions again.
                    if (result.showOnStart && shouldShowSuggestion()) {
                        if (resumed) {
                            pendingAdd = false
                            showActionSuggestion(AppLifecycleEvent.ON_START, null)
                        } else {
                            pendingAdd = true
                        }
                    }
                },
                WebLogger::e
            )
    }

    /**
     * RECOMMEND, RECOMMENDATION_FROM_NOTIFICATION and PERSONAL_DISCOUNT always pass.
     * ADD_TO_MAIN_SCREEN needs launcher support and no existing shortcut, and
     * NOTIFICATIONS_AUTO_PERMISSION needs notifications off. Any other action or a null suggestion
     * fails.
     */
    private fun shouldShowSuggestion(): Boolean {
        if (suggestion?.action == AddActionSuggestion.Action.RECOMMEND) {
            return true
        }
        if (suggestion?.action == AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN) {
            val activity = view.activity
            if (activity != null && ShortcutUtils.isSupported(activity) &&
                !PushRulesApi.hasShortcut(activity, presenter.getAppId())
            ) {
                return true
            }
        }
        return suggestion?.action == AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION ||
            (suggestion?.action == AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION && !presenter.areNotificationsEnabled()) ||
            suggestion?.action == AddActionSuggestion.Action.PERSONAL_DISCOUNT
    }

    private fun showActionSuggestion(event: AppLifecycleEvent, suggestionContinue: (() -> Unit)?) {
        val activity = view.activity
        // Any of these cases only lets the caller continue, for example closing the app.
        if (activity == null || requestSent || suggestion == null) {
            suggestionContinue?.invoke()
            return
        }

        val recommendAction = suggestion?.action == AddActionSuggestion.Action.RECOMMEND ||
            suggestion?.action == AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION
        // The app is already recommended, so asking again is skipped and no event is sent.
        if (recommendAction && presenter.getOptionalApp()?.isRecommended == true &&
            presenter.getOptionalApp()?.isRecommended != null
        ) {
            suggestionContinue?.invoke()
            return
        }

        when (suggestion?.action) {
            AddActionSuggestion.Action.RECOMMEND -> {
                // At start, when the host suppresses the recommendation dialog, nothing is shown,
                // but requestSent is still set and the event is still sent below.
                val appearOnEvent = event == AppLifecycleEvent.ON_START &&
                    presenter.callbacks.isRecommendationDialogSuppressed()
                if (!appearOnEvent) {
                    val recommendParams = SuperappUiRouterBridge.DialogParams.RecommendParams(
                        formattedTitle = activity.getString(StringIds.vk_apps_recommendation_dialog_title),
                        formattedSubtitle = activity.getString(StringIds.vk_apps_recommendation_dialog_subtitle)
                    )
                    // PushersWorker receives this controller as the dialog's listener.
                    SuperappBridgeHelper.getUiRouter().showDialog(recommendParams, PushersWorker(this))
                }
            }
            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> showAddToHomeScreenDialog(activity, ShortcutSource.REQUEST)
            AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION -> {
                val title = suggestion?.message
                // Without a message no snackbar appears, yet the event is still reported.
                if (title != null) {
                    val inflatedView = activity.layoutInflater.inflate(
                        LayoutIds.vk_recommendation_request_snackbar,
                        null
                    )
                    inflatedView?.findViewById<TextView>(ViewIds.tv_title).text = title
                    snackbar = VkSnackbar.Builder(activity).apply {
                        setView(inflatedView)
                        setDuration(snackbarDuration)
                        setMargin(Screen.dp(8))
                    }.build().show(activity.window)
                }
            }
            AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION -> {
                // Notifications are enabled on the app model first; the host is then told, along
                // with whether the app is an HTML game.
                presenter.getApp().setNotificationsEnabled(isEnabled = true)
                presenter.callbacks.onNotificationsAutoPermission(presenter.isHtmlGame())
            }
            AddActionSuggestion.Action.PERSONAL_DISCOUNT -> {
                suggestion?.message?.let { presenter.callbacks.onPersonalDiscount(it) }
            }
            // Returns before requestSent is set, so no event is sent and the continuation is not
            // called.
            AddActionSuggestion.Action.NONE -> {
                return
            }
            else -> {}
        }

        // Set before the request is sent, so a repeated call cannot send a second event while the
        // first is pending.
        requestSent = true
        view.disposables.c(
            SuperappBridgeHelper.getApi().getAppApi()
                .sendActionEvent(presenter.getAppId(), event, suggestion!!.action.value)
                .subscribe(
                    { },
                    WebLogger::e
                )
        )
    }

    private fun showAddToHomeScreenDialog(activity: Activity, source: ShortcutSource) {
        // The title and subtitle wording depends on whether the app is an HTML game; the app title
        // fills the title's placeholder.
        val title = if (presenter.isHtmlGame()) {
            activity.getString(
                StringIds.vk_apps_add_game_to_home_screen_shortcut_title,
                presenter.getOptionalApp()?.title
            )
        } else {
            activity.getString(
                StringIds.vk_apps_add_app_to_home_screen_shortcut_title,
                presenter.getOptionalApp()?.title
            )
        }
        val subtitle = if (presenter.isHtmlGame()) {
            activity.getString(StringIds.vk_apps_add_game_to_home_screen_shortcut_subtitle)
        } else {
            activity.getString(StringIds.vk_apps_add_app_to_home_screen_shortcut_subtitle)
        }
        // Uses a 72 dp icon, or an empty URL when the app or its icon is missing.
        val icon = presenter.getOptionalApp()?.icon?.getIconByWidth(Screen.dp(72))?.url.orEmpty()
        SuperappBridgeHelper.getUiRouter().showDialog(
            SuperappUiRouterBridge.DialogParams.ShortcutParams(
                image = icon,
                formattedTitle = title,
                formattedSubtitle = subtitle
            ),
            ShortcutStateListener(source, this)
        )
    }

    /**
     * Bridges the shortcut dialog's lifecycle to the page and to requestShortcut; a success event
     * can only come later from onResume.
     */
    private class ShortcutStateListener(
        private val source: ShortcutSource,
        private val controller: ActionController
    ) : WebAppBottomSheet.StateListener {

        /**
         * On show, the page receives an AddToHomeScreen failure event.
         */
        override fun onShow() {
            controller.browser.let { browser ->
                val eventName = EventNames.AddToHomeScreen
                browser.sendEventFailed(
                    eventName,
                    AddToHomeScreenError(clientError = BridgeResponses.clientError(eventName, controller.browser))
                )
            }
        }

        /**
         * On hide, the same failure event is sent again.
         */
        override fun onHide() {
            controller.browser.let { browser ->
                val eventName = EventNames.AddToHomeScreen
                browser.sendEventFailed(
                    eventName,
                    AddToHomeScreenError(clientError = BridgeResponses.clientError(eventName, controller.browser))
                )
            }
        }

        /**
         * Dismissal records the confirm for REQUEST dialogs only, then starts shortcut creation
         * with the same source.
         */
        override fun onDismiss() {
            if (source == ShortcutSource.REQUEST) {
                controller.presenter.getAnalytics()?.trackAddShortcutConfirm()
            }
            controller.requestShortcut(source)
        }
    }
}
