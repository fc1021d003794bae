/*
 * Hosts a WebView screen that opens either the URL passed in the launch intent or one decoded from
 * the intent's data query, after adding an entry-source parameter and appending an API key to the
 * user agent. On create, dependencies are injected first, then the toolbar, the title and the
 * WebView are set up. The WebView client sends each navigation through a chain of scheme checks.
 * These hand maps, messenger, dial, mail, store and PDF links to other apps, or rewrite them and
 * load them in place. The fields lastUrl, mailChooserShown and pendingPhoneNumber carry state
 * between navigations and the permission callback, and back presses go to the video chrome client,
 * then page history, then the activity.
 */
package ru.galrenix.appdating.feature.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import appinfo.Settings2 as AppInfoProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import java.net.URLDecoder
import java.util.regex.Pattern
import javax.inject.Inject
import app.store.links.StoreLinks as Links
import app.datahandling.DataHandler as DatingDataHandler
import ru.galrenix.appdating.app.DatingApp
import ru.galrenix.appdating.databinding.ActivityDatingWebBinding
import ru.galrenix.appdating.databinding.ToolbarBinding
import feature.web.di.FeatureApi as DatingWebViewApiKey
import feature.web.di.DatingWebComponent as DatingWebViewInternalApi
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.isFalse
import kotlin.text.orEmpty as orEmptyString
import ru.meltenex.sunlight.extensions.withQuery as withEntrySource
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.prefs.AuthPreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.ui.base.CoreActivity
import video.VideoChromeClient
import app.web.storage.CookieManagerProvider

class DatingWebActivity : CoreActivity(R.layout.activity_dating_web) {

    @Inject
    lateinit var navigationHandler: DatingDataHandler

    @Inject
    lateinit var cookieFacade: CookieFacade

    @Inject
    lateinit var sessionInfoProvider: SessionInfoProvider

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var appEntrySourcePreferences: AuthPreferences

    /**
     * Phone URL stored while the CALL_PHONE permission is requested, and read back in
     * onRequestPermissionsResult.
     */
    private var pendingPhoneNumber: String? = null
    /**
     * Flips on every mailto navigation: the first opens a chooser and sets it, the next is
     * swallowed and clears it, so the third opens the chooser again.
     */
    private var mailChooserShown = false
    private var webChromeClient: VideoChromeClient? = null
    /**
     * Last URL the client handled, used to drop an immediate repeat of the same navigation; it is
     * reset on back press and after a PDF is handed off.
     */
    private var lastUrl: String? = null
    /**
     * Kept so onDestroy can disable the sensor listener; stays null when the device cannot detect
     * orientation.
     */
    private var orientationEventListener: OrientationEventListener? = null

    private val binding: ActivityDatingWebBinding by viewBinding(ActivityDatingWebBinding::bind)
    /**
     * Binds the included toolbar from the activity root on every access instead of caching it.
     */
    private val toolbarBinding get() = ToolbarBinding.bind(binding.root)

    /**
     * Resolved on first use, which is the injectDependencies call at the start of onCreate.
     */
    private val webComponent: DatingWebViewInternalApi by lazy { resolveComponent(this) }

    /**
     * Reads injected fields, so it must run after injectDependencies; cookies and the orientation
     * listener are set up before the first load.
     */
    private fun initWebView(savedInstanceState: Bundle?) {
        binding.webView.apply {
            setNavigationHandler(navigationHandler)

            configureCookies()
            setupOrientationListener()

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Runs on every page start so each new document gets a
                    // window.webkit.messageHandlers object whose sl_link entry is the page's own
                    // window.sl_link, letting scripts written for that shape reach the same
                    // handler.
                    binding.webView.evaluateJavascript(
                        "window.webkit = { messageHandlers: { sl_link: window.sl_link} }",
                        null
                    )
                }

                // Every path returns true, so the WebView never loads on its own; rewritten URLs
                // reach the page only through the loadUrl call at the end.
                @Suppress("ReturnCount")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Spaces and the whatsapp send form are normalized before any prefix check, so
                    // all comparisons and lastUrl use the encoded form.
                    var mutableUrl = encodeSpecialUrl(url)
                    val isTelegramAccountOpen = mutableUrl.startsWith("tg:")
                    when {
                        // These deep links close the screen instead of navigating.
                        mutableUrl.startsWith("sunlight://webview-exit") ||
                            mutableUrl.startsWith("sunlight://open") -> {
                            finish()
                            return true
                        }
                        // Drops a navigation identical to the previous one, except tg: links,
                        // which may be opened repeatedly.
                        lastUrl != null && lastUrl == mutableUrl && !isTelegramAccountOpen -> {
                            return true
                        }
                    }

                    lastUrl = mutableUrl

                    val intent: Intent

                    when {
                        mutableUrl.startsWith("yandexmaps://") || mutableUrl.startsWith("yandex.ru/maps") -> {
                            val isYandexMapsInstalled = isPackageEnabled("ru.yandex.yandexmaps")
                            if (isYandexMapsInstalled) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(mutableUrl))
                                startActivity(intent)
                                return true
                            } else {
                                mutableUrl = mutableUrl.replace("yandexmaps://maps.yandex.ru/", "https://yandex.ru/maps/")
                            }
                        }

                        // Only the installed-app case is handled; without the app the URL falls
                        // through unchanged and is loaded in the WebView.
                        mutableUrl.startsWith("goo.gl/maps") || mutableUrl.startsWith("www.google.com/maps") -> {
                            val isGoogleMapsInstalled = isPackageEnabled("com.google.android.apps.maps")
                            if (isGoogleMapsInstalled) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(mutableUrl))
                                startActivity(intent)
                                return true
                            }
                        }

                        else -> {}
                    }

                    when {
                        mutableUrl.startsWith("whatsapp://") -> {
                            val isWhatsAppInstalled = isPackageEnabled("com.whatsapp")
                            if (isWhatsAppInstalled) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(mutableUrl))
                                intent.setPackage("com.whatsapp")
                                startActivity(intent)
                                return true
                            } else {
                                mutableUrl = mutableUrl.replace("whatsapp://", "https://api.whatsapp.com/")
                            }
                        }

                        // Telegram links are always consumed here: they open in the app when it is
                        // installed, otherwise the store page from Links.forMessenger opens
                        // instead.
                        isTelegramAccountOpen -> {
                            val isTelegramInstalled = isPackageEnabled("org.telegram.messenger")
                            when {
                                isTelegramInstalled -> {
                                    val parsedUri = Uri.parse(mutableUrl)
                                    intent = Intent(Intent.ACTION_VIEW, parsedUri).addFlags(0)

                                    startActivity(intent)
                                }
                                else -> {
                                    val storeUriTg: Uri = Links.forMessenger("telegram")
                                    intent = Intent(Intent.ACTION_VIEW, storeUriTg).addFlags(0)
                                    startActivity(intent)
                                }
                            }
                            return true
                        }
                    }

                    when {
                        // With CALL_PHONE granted the dialer opens at once; otherwise the URL is
                        // stored and the request uses code 1, which onRequestPermissionsResult
                        // checks.
                        mutableUrl.startsWith("tel:") -> {
                            val permission = ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CALL_PHONE)
                            when (PackageManager.PERMISSION_GRANTED) {
                                permission -> {
                                    intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse(mutableUrl)
                                    startActivity(intent)
                                }
                                else -> {
                                    pendingPhoneNumber = mutableUrl
                                    ActivityCompat.requestPermissions(
                                        this@DatingWebActivity,
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        1
                                    )
                                }
                            }
                            return true
                        }

                        // Every mailto URL is consumed, whether or not a chooser opens this time.
                        mutableUrl.startsWith("mailto:") -> {
                            when {
                                !mailChooserShown -> {
                                    intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mutableUrl))
                                    startActivity(Intent.createChooser(intent, getString(R.string.select_email_client)))
                                    mailChooserShown = true
                                }
                                else -> {
                                    mailChooserShown = false
                                }
                            }
                            return true
                        }

                        // Store detail links go to whichever app handles ACTION_VIEW for them.
                        mutableUrl.startsWith("market://details?") -> {
                            intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(mutableUrl)
                            startActivity(intent)
                            return true
                        }

                        else -> {
                            // Splits at ? so only the part before the query is tested; for
                            // example, .../doc.pdf?v=2 gives .../doc.pdf, which ends with .pdf.
                            val array = mutableUrl.split(Pattern.quote("?").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (array[0].endsWith(".pdf")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mutableUrl))
                                val pm = packageManager
                                val list: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
                                // Hands the PDF off only when some activity can view it, and
                                // clears lastUrl so a second tap on the same link is not dropped;
                                // otherwise the PDF loads in the WebView.
                                if (list.size > 0) {
                                    startActivity(intent)
                                    lastUrl = null
                                    return true
                                }
                            }
                        }
                    }
                    // Reached by every URL not handled above, including the rewritten maps and
                    // whatsapp fallbacks.
                    view.loadUrl(mutableUrl)
                    return true
                }
            }

            // Switches between the normal and video layouts; the same instance is also kept on the
            // activity so onBackPressed can ask it first.
            val chrome = VideoChromeClient(binding.nonVideoLayout, binding.videoLayout)
            webChromeClient = chrome
            this@DatingWebActivity.webChromeClient = chrome

            configureWebSettings(this)
            appendUserAgent(this)
            loadInitialUrl(savedInstanceState)
        }
    }

    /**
     * Takes a package name and returns false when it is not installed; otherwise it returns the
     * application's enabled flag.
     */
    private fun isPackageEnabled(uri: String): Boolean {
        return try {
            val packageInfo = DatingApp.getInstance().packageManager
                .getApplicationInfo(uri, 0)
            packageInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Back navigation through page history stays on unless the launch intent sets this extra to
     * false.
     */
    private fun isHistoryEnabled(): Boolean = intent.getBooleanExtra(EXTRA_ENABLE_HISTORY, true)

    /**
     * Loads only on a fresh start; after recreation the page comes from onRestoreInstanceState
     * instead.
     */
    private fun loadInitialUrl(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra(EXTRA_URL)
        when {
            savedInstanceState == null -> {
                when {
                    url != null -> {
                        val urlWithEntry = appendSourceParam(url)
                        binding.webView.loadUrl(urlWithEntry)
                    }
                    else -> {
                        // Takes the value after the first = of the data URI's encoded query and
                        // URL-decodes it, so u=a%2Fb gives a/b. A missing data URI, query or =
                        // throws, is logged, and leaves nothing loaded.
                        val outcome = try {
                            intent.data!!
                                .encodedQuery!!
                                .split("=".toRegex(), 2)
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                                .let { URLDecoder.decode(it[1], "UTF-8") }
                        } catch (e: Exception) {
                            Logger.logException("WebActivity", e)
                            null
                        }
                        when {
                            outcome != null -> {
                                val urlWithEntry = appendSourceParam(outcome)
                                binding.webView.loadUrl(urlWithEntry)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun appendSourceParam(url: String): String =
        url.withEntrySource(appEntrySourcePreferences.getAppEntrySource())

    private fun appendUserAgent(webView: WebView) {
        // Appends a space and the API key to the WebView's default user agent.
        val userAgent = webView.settings.userAgentString + " " + appInfoProvider.apiKey
        webView.settings.userAgentString = userAgent
    }

    private fun encodeSpecialUrl(url: String): String =
        url.replace(" ".toRegex(), "%20")
            .replace("whatsapp://send\\?".toRegex(), "whatsapp://send/?")

    private fun injectDependencies() {
        webComponent.inject(this)
    }

    /**
     * Runs only for authorized sessions. It enables cookies, removes session cookies, then sets
     * the session id cookie for its own domain and flushes; when there is no session cookie, only
     * the removal happens.
     */
    private fun configureCookies() {
        when {
            sessionInfoProvider.isAuthorized() -> {
                val cookieManager = CookieManagerProvider.getCookieManager()
                val webViewCookieManager = CookieManagerProvider.getCookieManager()
                when {
                    webViewCookieManager != null -> {
                        webViewCookieManager.setAcceptCookie(true)
                        cookieManager?.removeSessionCookies(null)
                        val cookie = cookieFacade.getCookieSessionId()
                        when (cookie) {
                            null -> {

                            }
                            else -> {
                                val cookieString = cookie.toString()
                                webViewCookieManager.setCookie(cookie.domain, cookieString)
                                cookieManager?.flush()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupOrientationListener() {
        // Uses the sensor only as a trigger: on each event it reads the configuration orientation,
        // not the reported angle, and applies the matching window flags.
        val myOrientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                val currentOrientation = DatingApp.getInstance().applicationContext.resources.configuration.orientation
                when (currentOrientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        window.apply {
                            attributes = attributes.apply {
                                // Portrait clears fullscreen and keep-screen-on and shows the
                                // system UI again.
                                flags = flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
                            }
                            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        }
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        window.apply {
                            attributes = attributes.apply {
                                // Landscape sets fullscreen and keep-screen-on and dims the system
                                // bars.
                                flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            }
                            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        }
                    }
                }
            }
        }
        when {
            // The listener is enabled and kept only when the device can detect orientation.
            myOrientationEventListener.canDetectOrientation() -> {
                myOrientationEventListener.enable()
                orientationEventListener = myOrientationEventListener
            }
        }
    }

    /**
     * Enables JavaScript, pinch zoom without on-screen controls, a wide viewport and a minimum
     * font size of 1.
     */
    private fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true

            builtInZoomControls = true
            displayZoomControls = false
            minimumFontSize = 1
            minimumLogicalFontSize = 1
            useWideViewPort = true
        }
    }

    /**
     * Releases the feature component that webComponent looked up, once the activity finishes.
     */
    override fun onFinishing() {
        unregisterFeature(DatingWebViewApiKey::class.java)
    }

    /**
     * Shows the title extra, or an empty string when the extra is missing or null.
     */
    private fun setupTitle() {
        toolbarBinding.toolbarTitle.apply {
            text = when {
                intent.hasExtra(EXTRA_TITLE) && intent.getStringExtra(EXTRA_TITLE) != null ->
                    intent.getStringExtra(EXTRA_TITLE)
                else -> ""
            }
        }
    }

    /**
     * Clears the action bar title text and shows the back indicator.
     */
    private fun setupToolbar() {
        toolbarBinding.toolbar.let { setSupportActionBar(it) }
        supportActionBar?.let {
            it.setTitle(null)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_action_back)
        }
    }

    override fun onBackPressed() {
        // The video chrome client gets back first, and the rest runs only when isFalse holds for
        // its result; lastUrl is cleared so the page returned to can be opened again.
        if (webChromeClient?.onBackPressed().isFalse()) {
            lastUrl = null
            // Goes back in page history when there is any and history is enabled; otherwise the
            // activity handles back.
            if (binding.webView.canGoBack() && isHistoryEnabled()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initWebView, which reads the injected fields.
        injectDependencies()
        setupToolbar()
        setupTitle()
        initWebView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops sensor callbacks before the WebView is destroyed.
        orientationEventListener?.disable()
        orientationEventListener = null
        binding.webView.destroy()
    }

    /**
     * The home arrow acts as back and plays the left_in and right_out transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the code used for the CALL_PHONE request is handled; the stored number is dialed
        // whatever the grant result, since ACTION_DIAL only opens the dialer.
        if (requestCode != 1) {
            return
        }
        val phoneNumber = pendingPhoneNumber
        if (phoneNumber != null) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(phoneNumber)
            startActivity(intent)
            return
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Works with saveState in onSaveInstanceState so the WebView's history survives
        // recreation, which is why loadInitialUrl skips loading then.
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ENABLE_HISTORY = "enable_history"

        /**
         * Stores a null title as an empty string and leaves the history extra unset, so history
         * defaults to on.
         */
        fun createIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, DatingWebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title.orEmptyString())

        /**
         * Looks up the feature by its API key class and casts it to the component that provides
         * inject.
         */
        private fun resolveComponent(activity: DatingWebActivity): DatingWebViewInternalApi =
            activity.getFeature(DatingWebViewApiKey::class.java) as DatingWebViewInternalApi
    }
}
