/*
 * Routes one NavigationData item from a FragmentActivity to whatever should show it, passing the
 * analytic source block along at each step. The auth and web-view launchers are looked up from the
 * components holder on first use and cached by lazy, so each lookup happens at most once per
 * handler instance. The launcher factory is asked on every call, and its answer decides whether
 * the handler's own web-view and ACTION_VIEW routing is reached at all. Failures in routing are
 * reported through Logger2 and not returned to the caller.
 */
package app.navigation8

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.datahandling.DataHandler
import app.screen.BaseShareFragmentLauncher
import app.screen.NavigationShareActionFactory
import zenvalia.ComponentsHolder
import ru.meltenex.sunlight.Logger2
import app.navigation.contracts.NavigationScreen as AuthLauncher
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.navigation.ShowActionByNavigationData
import app.navigation3.NavigationRouter as WebViewLauncher
import ru.meltenex.sunlight.network.ViewTypeInteractor
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.notificationdata.InAppNotificationData
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.session.SessionInfoProvider

/**
 * Handles deep-link / navigation-data routing for dating screens.
 *
 * Decision tree (evaluated top-to-bottom in [handleData]):
 *   1. Needs auth + not logged in  → AuthLauncher (auth gate)
 *   2. Factory returns a launcher  → execute (fragment or inline)
 *   3. Null type                   → log exception
 *   4. Other types                 → legacy routing (web view / ACTION_VIEW, else log exception)
 */
internal class DatingNavigationHandlerImpl(
    private val sessionInfoProvider: SessionInfoProvider,
    private val viewTypeInteractor: ViewTypeInteractor,
    private val launcherApi: ComponentsHolder,
    private val launcherFactory: NavigationShareActionFactory,
) : DataHandler {

    // --- lazy launchers ---

    private val authLauncher: AuthLauncher by lazy {
        // The non-null cast requires a launcher registered under this class; if none is found, the
        // first access throws.
        launcherApi.components.get(AuthLauncher::class.java) as AuthLauncher
    }

    /**
     * This is resolved only when a BROWSER item is dispatched, so a handler that never opens a web
     * view never looks it up.
     */
    private val webViewLauncher: WebViewLauncher by lazy {
        launcherApi.components.get(WebViewLauncher::class.java) as WebViewLauncher
    }

    // --- private helpers ---

    private fun needsAuth(viewType: ViewType?): Boolean =
        viewType?.let { viewTypeInteractor.isNeedAuth(it) } ?: false

    /**
     * Only deep-link and push sources count; the result becomes the last boolean argument of
     * authLauncher.navigate.
     */
    private fun isValidSymbol(sourceBlock: SunlightAnalyticBlock): Boolean =
        sourceBlock == SunlightAnalyticBlock.DEEPLINK || sourceBlock == SunlightAnalyticBlock.PUSH

    private fun isSessionValid(): Boolean = sessionInfoProvider.isAuthorized()

    /**
     * This is reached only when the factory returned null and viewType is non-null, so the else
     * branch logs types that neither the factory nor this method handles.
     */
    private fun dispatchLegacy(navigationData: NavigationData, activity: FragmentActivity) {
        when (navigationData.viewType) {
            ViewType.BROWSER -> openWebView(activity, navigationData)
            ViewType.ACTION_VIEW -> openInBrowser(activity, navigationData.viewData)
            else -> Logger2.logException(
                "DatingNavigationHandlerImpl",
                IllegalArgumentException("Unknown viewData type: ${navigationData.viewType}"),
            )
        }
    }

    /**
     * A null viewData opens nothing; an intent that no activity can handle is logged.
     */
    private fun openInBrowser(activity: Activity, viewData: String?) {
        val url = viewData ?: return
        // Only ActivityNotFoundException is caught here; any other exception from startActivity
        // reaches the caller of handleData.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.logException("DatingNavigationHandlerImpl", e)
        }
    }

    private fun showAction(
        navigationData: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        actionFromPage: ActionFromPage?,
        inApp: InAppNotificationData?,
    ) {
        // The original target is wrapped together with the page action, so the auth launcher
        // receives both, plus the source and the in-app data.
        authLauncher.navigate(
            ShowActionByNavigationData(actionFromPage, navigationData),
            sourceBlock,
            inApp,
            isValidSymbol(sourceBlock),
        )
    }

    /**
     * A null viewData opens nothing. A title selects the in-app browser, while a null viewTitle
     * falls through to openUrl.
     */
    private fun openWebView(context: Context, viewData: NavigationData) {
        val url = viewData.viewData ?: return
        val title = viewData.viewTitle
        if (title != null) {
            webViewLauncher.openInAppBrowser(context, url, title)
        } else {
            webViewLauncher.openUrl(context, url)
        }
    }

    // --- DataHandler ---

    override fun handleData(
        activity: FragmentActivity,
        navigationData: NavigationData,
        sourceBlock: SunlightAnalyticBlock,
        actionFromPage: ActionFromPage?,
    ) {
        // 1. Auth gate
        if (!isSessionValid() && needsAuth(navigationData.viewType)) {
            // inApp is filled only when the item is a NotificationData; any other NavigationData
            // passes null.
            showAction(
                navigationData = navigationData,
                sourceBlock = sourceBlock,
                actionFromPage = actionFromPage,
                inApp = (navigationData as? NotificationData)?.inApp,
            )
            // Returning here skips the factory, so even types it would handle stay behind the auth
            // gate.
            return
        }

        // 2. Dating-specific launchers
        val action = launcherFactory.create(navigationData)
        // BaseShareFragmentLauncher actions are shown inside a visible fragment of the activity;
        // every other action is shared without using the activity.
        if (action != null) {
            when (action) {
                is BaseShareFragmentLauncher ->
                    action.showInVisibleFragment(activity, navigationData, sourceBlock)
                else -> action.share(navigationData, sourceBlock)
            }
            // Returning here prevents a resolved type from also being sent to legacy routing.
            return
        }

        // 3/4. Fallback
        if (navigationData.viewType == null) {
            // viewType is null on this branch, so the logged message always reads "Unknown data
            // type: null".
            Logger2.logException(
                "DatingNavigationHandlerImpl",
                IllegalArgumentException(
                    "Unknown data type: ${navigationData.viewType} for handleData()",
                ),
            )
        } else {
            // A non-null type that the factory did not resolve is still logged if it is neither
            // BROWSER nor ACTION_VIEW.
            dispatchLegacy(navigationData, activity)
        }
    }

    private companion object
}
