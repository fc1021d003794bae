// Stand-in (stubs/): the VK mini-app SDK's browser page (not in the first commit): the page of its URL in the browser view,
// whose JS bridge has the page's mini-app (by its address, VkUiAppIds) and a plain presenter: the app, the view's commands
// of the first commit, paused while the page is not in front; its other members do nothing. In front, the page is the
// UI router's current fragment (its sheets show there). A screen built on it (VKPaySuperAppFragment) gives its presenter,
// JS interface and link callback; o6/J6 are the base fragment's onCreate/onResume under their shrunk names (inferred). As
// the view's callbacks (MiniAppCallbacks) it closes, goes back, opens links, runs scripts and shows messages; the
// mini-app features that no file holds do nothing. The results of the screens it opened go back to the page through the
// first commit's VkUiActivityResultDelegate (its host callback and sharing controller plain ones).
package com.vk.superapp.browser.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import activityresult.ActivityResulter
import app.browser.MiniAppCallbacks
import app.browser.MiniAppView
import app.cynevo.GroupItem
import app.model2.StoryBoxData
import app.superapp.bridge.AppCallbacksBase
import app.superapp.bridge.AuthState
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiBridgeHandler
import com.vk.superapp.browser.internal.bridges.js.features.PaymentsFeature
import com.vk.superapp.browser.internal.commands.VkUiGetGeoCommand
import com.vk.superapp.browser.internal.commands.VkUiGetPhoneNumberCommand
import com.vk.superapp.browser.internal.commands.VkUiJoinGroupCommand
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import com.vk.superapp.browser.internal.commands.VkUiLeaveGroupCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.delegates.presenters.PresenterDataProvider
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.browser.internal.utils.share.SharingController
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.browser.ui.router.ScopesCallback
import identity.ContactInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.reflect.Proxy

open class VkBrowserFragment : Fragment(), MiniAppCallbacks {
    private var presenter: Any? = null
    private var browser: VkBrowserView? = null
    private var results: VkUiActivityResultDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o6(savedInstanceState)
    }

    open fun o6(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        presenter = createPresenter(PresenterDataProvider(args))
        val url = args.getString(KEY_URL) ?: args.getString(PresenterDataProvider.KEY_URL)!!
        val app = WebApiApplication(VkUiAppIds.fromUrl(url).id, url)
        val view = VkBrowserView(requireContext()).also { browser = it }
        val commands = VkUiCommandsController(view.bridge, mapOf(
            VkUiCommand.PHONE to VkUiGetPhoneNumberCommand(this), VkUiCommand.GEO to VkUiGetGeoCommand(this, app.appId, app.title),
            VkUiCommand.JOIN_GROUP to VkUiJoinGroupCommand(this), VkUiCommand.KEEP_SCREEN_ON to VkUiKeepScreenOnCommand(this),
            VkUiCommand.LEAVE_GROUP to VkUiLeaveGroupCommand()))
        view.bridge.app = app
        view.bridge.miniAppView = plain(MiniAppView::class.java) {
            when (it) {
                "getApp" -> app
                "getAppId" -> app.appId
                "getUrl" -> url
                "getCommandsController" -> commands
                "isPaused" -> !isResumed
                else -> null
            }
        }
        createJsBridge()?.get()?.let { view.webView.addJavascriptInterface(it.interfaceInstance, it.interfaceName) }
        val callback = createCallback()
        view.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest) =
                callback.shouldOverrideUrl(request.url.toString())
        }
        view.loadUrl(url)
        results = VkUiActivityResultDelegate(requireContext(), view.bridge, app.appId,
            plain(VkBrowserView.VkBrowserViewCallback::class.java), plain(SharingController::class.java))
        return view.webView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        results?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        results?.dispose()
    }

    override fun onResume() {
        super.onResume()
        runCatching { SuperappBridgeHelper.superappUiRouter as? BaseBrowserSuperrappUiRouter }.getOrNull()?.setCurrentFragment(this)
        J6()
    }

    open fun J6() {}

    protected open fun createCallback() = Callback(this)

    protected open fun createJsBridge(): JsApiBridgeHandler? = null

    protected open fun createPresenter(dataProvider: PresenterDataProvider): Any? = null

    fun getPresenter() = presenter

    fun isBrowserReady() = browser != null

    fun getBrowser() = browser!!

    /** Hears the page's navigation: true keeps the browser from following [url]. */
    open class Callback(val fragment: VkBrowserFragment) {
        open fun shouldOverrideUrl(url: String) = false
    }

    override val activity: Activity? get() = getActivity()
    override val callbacks = object : AppCallbacksBase.RouterListener {
        override fun onClose() = finishActivity()
        override fun isCancelable() = true
    }
    override val stateListener: (AuthState) -> Unit = {}
    override val stateTitle: String? = null
    override val disposables = CompositeDisposable()

    override fun finishActivity() { activity?.finish() }
    override fun closeScreen() = finishActivity()
    override fun onBackPressed() { activity?.onBackPressed() }
    override fun openUrl(url: String) { browser?.loadUrl(url) }
    override fun setUrl(url: String?, headers: Map<String, String>?) { url?.let(::openUrl) }
    override fun refreshPage() { browser?.resetView() }
    override fun runJavaScript(jsScript: String) { browser?.webView?.evaluateJavascript(jsScript, null) }
    override fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    override fun isMultiWindow() = activity?.isInMultiWindowMode == true
    override fun hasAppPermission(appId: Long) = false
    override fun setSilentModeEnabled(isSilentModeEnabled: Boolean) = false
    override fun updateApp(needUpdate: Boolean, updatedLink: String?) = false
    override fun setSilentMode(enabled: Boolean) = false
    override fun showStoryBox(storyBoxData: StoryBoxData) = false
    override fun setMultiMode(isMulti: Boolean, isLists: Boolean) {}
    override fun setGameMode(isGame: Boolean) {}
    override fun setNotificationsPermission(isEnable: Boolean, force: Boolean, noPermissionsCallback: () -> Unit) {}
    override fun showIdentityCard(requestTypes: List<String>, identityCard: ContactInfo, app: WebApiApplication) {}
    override fun sendPayload(appId: Long, groupId: Long, payload: String) {}
    override fun showError() {}
    override fun showLoading() {}
    override fun showSettings() {}
    override fun shareItem(app: WebApiApplication, item: String) {}
    override fun showHelp() {}
    override fun showSubscriptionDialog(app: WebApiApplication, subscriptionId: Int) {}
    override fun showUnsubscribeDialog(app: WebApiApplication, subscriptionId: Int) {}
    override fun openFragment(fragment: String?) {}
    override fun showFilters(filters: List<String>) {}
    override fun sendRecommendation(appId: Long, isRecommended: Boolean, successCallback: (() -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?, showToast: Boolean, showErrorToast: Boolean) {}
    override fun addActivityResulter(activityResulter: ActivityResulter) {}
    override fun removeActivityResulter(activityResulter: ActivityResulter) {}
    override fun showProgress() {}
    override fun hideProgress() {}
    override fun showLink(url: String, title: String, logo: String?) {}
    override fun showGroupConfirm(groupInfo: GroupItem, confirmCallback: (confirm: Boolean) -> Unit) {}
    override fun showMenu() {}
    override fun openPurchase(app: WebApiApplication, orderInfo: PaymentsFeature.OrderInfo) {}
    override fun requestScopes(scopesList: List<String>, groupId: Long?, app: WebApiApplication, callback: ScopesCallback) {}
    override fun openPurchaseItem(app: WebApiApplication, orderInfo: PaymentsFeature.OrderInfo) {}
    override fun showOnboarding(arguments: OnboardingModalBottomSheet.c_2) {}

    companion object {
        private const val KEY_URL = "url"

        fun createArgs(url: String): Bundle = bundleOf(KEY_URL to url)

        /** [type] answering each call by its name, else nothing (false, 0, an interface's plain one). */
        private fun <T> plain(type: Class<T>, answer: (String) -> Any? = { null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                answer(method.name) ?: method.returnType.let {
                    when {
                        it == Boolean::class.javaPrimitiveType -> false
                        it == Long::class.javaPrimitiveType -> 0L
                        it == Int::class.javaPrimitiveType -> 0
                        it.isInterface -> plain(it)
                        else -> null
                    }
                }
            })
    }
}
