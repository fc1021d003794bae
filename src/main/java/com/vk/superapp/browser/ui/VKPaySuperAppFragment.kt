/*
 * Hosts the VK Pay web app in the superapp browser with a JS bridge and a portrait lock. Builder
 * fills the arguments with URL, application id and the for_result flag; onAttach reads the flag
 * back and closeFragment uses it to finish or go back. Picker results for request 21 pass through
 * a contacts permission request before reaching the pay handler.
 */
package com.vk.superapp.browser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import app.browser.MiniAppAuthCallbacks
import com.vk.core.util.LazyUtils
import com.vk.permission.PermissionHelper
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiBridgeHandler
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.js.JavascriptInterfaceEntry
import com.vk.superapp.browser.internal.bridges.js.PushRuleGateway
import com.vk.superapp.browser.internal.delegates.presenters.PresenterDataProvider
import com.vk.superapp.browser.internal.delegates.presenters.VkPayPresenter
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.browser.utils.LinkUtils
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONObject
import app.ids3.StringResources

/**
 * Фрагмент браузера открытия VK Pay с поддержкой JS bridge.
 */
open class VKPaySuperAppFragment : VkBrowserFragment(), MiniAppAuthCallbacks {

    /** Колбэк фрагмента */
    private val fragmentCallback by lazy { PayCallback(this) }

    /** Мост взаимодействия */
    private val webBridge by LazyUtils.createLazy { createBridge(getPresenter() as VkPayPresenter) }

    /** Открыт ли экран для возврата результата */
    private var forResult = false

    /**
     * Created on first use from onFinish or a request 21 result; the same instance is bound and
     * later asked to process data or report errors.
     */
    private val payBridge by lazy { PayHandler(PayDelegate(this)) }

    /**
     * Called from o6 after the base setup; subclasses may override to keep another orientation.
     */
    protected open fun setPortraitOrientation() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // False when there are no arguments or the key is absent; true only after
        // Builder.setForResult.
        this.forResult = arguments?.getBoolean("for_result", false) ?: false
    }

    override fun o6(savedInstanceState: Bundle?) {
        super.o6(savedInstanceState)

        setPortraitOrientation()
    }

    override fun createCallback(): PayCallback {
        return fragmentCallback
    }

    override fun createJsBridge(): JsApiBridgeHandler {
        return webBridge
    }

    override fun createPresenter(dataProvider: PresenterDataProvider): VkPayPresenter {
        return VkPayPresenter(this, dataProvider)
    }

    /**
     * The result is set synchronously, and only then is closeFragment posted to the UI thread, so
     * it is in place before the activity finishes or goes back.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        when {
            data == null -> setResultCode(resultCode)
            else -> setResultWithData(resultCode, data)
        }

        ThreadUtils.runOnUiThread {
            closeFragment()
        }
    }

    override fun onFinish() {
        payBridge.bind(this)
    }

    /**
     * failAction does nothing, so grantCallback runs only when the contacts permission is granted.
     */
    override fun requestGrant(grantCallback: (() -> Unit)?) {
        PermissionHelper.requestPermissions(
            activity = activity,
            permissions = PermissionHelper.contactsPermissions(),
            body = StringResources.vk_permissions_contacts_vkpay,
            reopenRequestTitle = StringResources.vk_permissions_contacts_vkpay_settings,
            successAction = grantCallback,
            failAction = {},
        )
    }

    open fun closeFragment() {
        when {
            // For-result screens finish the activity so the set result reaches the caller;
            // otherwise back navigation is used.
            forResult -> activity?.finish()
            else -> activity?.onBackPressed()
        }
    }

    fun setResultCode(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    protected open fun createBridge(presenter: VkPayPresenter): JsApiBridgeHandler {
        return PayJsBridgeProvider(presenter)
    }

    fun setResultWithData(resultCode: Int, data: Intent) {
        activity?.setResult(resultCode, data)
    }

    override fun J6() {
        super.J6()
        when {
            // Only when the browser is ready does the page get UPDATE_INFO, with an empty payload.
            isBrowserReady() -> getBrowser().bridge.sendEvent(JsApiEvent.UPDATE_INFO, JSONObject())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )

        when {
            // A successful pick with data first asks for contacts permission, and only on success
            // passes the returned URI to the pay handler.
            requestCode == 21 && resultCode == Activity.RESULT_OK && data != null -> with(PermissionHelper) {
                requestPermissions(
                    activity = activity,
                    permissions = contactsPermissions(),
                    body = StringResources.vk_permissions_contacts_vkpay,
                    reopenRequestTitle = StringResources.vk_permissions_contacts_vkpay_settings,
                    successAction = {
                        payBridge.processData(requireActivity(), data.data!!)
                    },
                )
            }
            // Any other outcome for 21, such as a cancel or OK without data, reports "Cancelled";
            // other request codes are left to the base call above.
            requestCode == 21 -> payBridge.reportError("Cancelled")
        }
    }

    /**
     * Колбэк фрагмента
     */
    protected open class PayCallback(fragment: VKPaySuperAppFragment) : VkBrowserFragment.Callback(fragment) {
        /**
         * Returns false only for hosts starting with vkpay; everything else is opened via
         * LinkUtils and reported handled with true.
         */
        override fun shouldOverrideUrl(url: String): Boolean {
            // Если в ссылке есть учавстие vkpay, то не переходим по ней
            if (Uri.parse(url).host?.startsWith("vkpay") == true) return false

            // URLs with no host fail the check above and also land here.
            LinkUtils.openUrl(
                fragment.requireContext(),
                SuperappBridgeHelper.superappLinksBridge,
                url
            )

            return true
        }
    }

    /**
     * Класс мостика для обработки событий VK Pay
     * @param presenter публичный интерфейс экрана
     */
    class PayJsBridgeProvider(private val presenter: VkPayPresenter) : JsApiBridgeHandler {
        /**
         * Each call builds a new PushRuleGateway over the presenter, registered under the
         * interface name AndroidBridge.
         */
        override fun get(): JavascriptInterfaceEntry {
            return JavascriptInterfaceEntry(
                interfaceName = "AndroidBridge",
                interfaceInstance = PushRuleGateway(presenter)
            )
        }
    }

    // Токен здесь не используется
    override fun onTokenReceived(token: String) {
    }

    /**
     * Создание объекта, который использует билдер для конфигурации
     */
    class Builder(url: String?) {
        /**
         * Filled once in init and handed to the fragment by build; setForResult adds to it.
         */
        val args = Bundle()

        init {
            /** Идентификатор приложения */
            val appId = VkUiAppIds.APP_ID_VK_PAY.id
            val currentUrl = resolveUrl(url)

            // A zero VK Pay id falls back to the default application id; the URL is stored the
            // same way in both branches.
            if (appId != 0L) {
                args.run {
                    putString("key_url", currentUrl)
                    putLong("key_application_id", appId)
                }
            } else {
                args.run {
                    putString("key_url", currentUrl)
                    putLong("key_application_id", VkUiAppIds.getDefault().id)
                }
            }
        }

        /** Строит ссылку который используется */
        private fun resolveUrl(url: String?): String {
            // Base URL from the superapp auth settings, used both as the fallback and as the
            // replacement for vkpay.
            val domain = SuperappBridgeHelper.superappAuth.getSettings().getBaseUrl()

            // если в ссылке vk pay пустое, то возвращаем базовое расположение
            return when {
                // Null or empty input yields the base URL unchanged.
                url.isNullOrEmpty() -> domain
                url.contains("vkpay") -> {
                    // Only the first vkpay is replaced, literally: with base B, "vkpay/send?x=1"
                    // becomes "B/send?x=1", then round-trips through Uri.
                    val builder = Uri.parse(url.replaceFirst("vkpay", domain)).buildUpon()
                    builder.toString()
                }
                else -> url
            }
        }

        /**
         * Строит окно с нужными аргументами
         * @return окно VK Pay
         */
        fun build(): VKPaySuperAppFragment {
            // Each build gives a new fragment over the same args bundle.
            val fragment = VKPaySuperAppFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Строитель ожидаемого результата
         * @return текущий билдер
         */
        fun setForResult(): Builder {
            // Read back in onAttach and decides how closeFragment ends the screen.
            args.putBoolean("for_result", true)
            return this
        }
    }

    companion object
}
