/*
 * WebView that exposes two JavaScript bridges and restricts one of them to the origin of its first
 * load. Each load override records that origin the first time and registers the bridges once.
 * JavaScript is enabled whenever a chrome client is set. The video bridge hides the
 * VideoChromeClient's custom view. The link bridge parses a JSON ViewData message, checks the
 * current page's origin on the main thread, then passes the data to the DataHandler with the host
 * FragmentActivity and triggers back navigation.
 */
package ru.galrenix.appdating.feature.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.datahandling.DataHandler;

import com.google.gson.Gson;

import java.util.Map;

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;
import ru.meltenex.sunlight.network.model.viewdata.ViewData;
import ru.meltenex.sunlight.network.model.viewdata.ViewType;

import video.VideoChromeClient;

public class AlviNexEnabledWebView extends WebView {

    /**
     * Set through setNavigationHandler; while it is null, link bridge messages are dropped.
     */
    private DataHandler navigationHandler;

    /**
     * Stays null unless the chrome client set is a VideoChromeClient, in which case notifyVideoEnd
     * has nothing to hide.
     */
    private VideoChromeClient chromeClient;

    /**
     * Every load call runs addJavascriptInterfaces, so this flag keeps each bridge name registered
     * only once per view.
     */
    private boolean jsInterfacesAdded = false;

    // Origin of the first content the app loads; only pages from it may use the link bridge (later
    // loads are the web screen following links, see DatingWebActivity.shouldOverrideUrlLoading)
    private String trustedOrigin;

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    public AlviNexEnabledWebView(Context context) {
        super(context);
    }

    public AlviNexEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlviNexEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void addJavascriptInterfaces() {
        if (!jsInterfacesAdded) {
            //Add Javascript interface (to be called when the video ends)
            addJavascriptInterface(new VideoEndJsInterface(), "_VideoEnabledWebView");
            addJavascriptInterface(new SlLinkJsInterface(), "sl_link");
            jsInterfacesAdded = true;
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Only the first load of any kind sets the trusted origin; every later load, through any
        // of the four overrides, leaves it unchanged.
        if (trustedOrigin == null) trustedOrigin = originOf("data:");
        addJavascriptInterfaces();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
        // When no base URL is given, the origin is taken from "about:blank" instead.
        if (trustedOrigin == null) trustedOrigin = originOf(baseUrl != null ? baseUrl : "about:blank");
        addJavascriptInterfaces();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (trustedOrigin == null) trustedOrigin = originOf(url);
        addJavascriptInterfaces();
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (trustedOrigin == null) trustedOrigin = originOf(url);
        addJavascriptInterfaces();
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void setNavigationHandler(DataHandler navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // JavaScript is switched on for any chrome client, but only a VideoChromeClient is kept
        // for the video bridge.
        getSettings().setJavaScriptEnabled(true);
        if (client instanceof VideoChromeClient) {
            chromeClient = (VideoChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    public class VideoEndJsInterface {

        private void hideCustomView() {
            if (chromeClient != null) {
                chromeClient.onHideCustomView();
            }
        }

        @JavascriptInterface
        public void notifyVideoEnd() {
            Log.d("___", "GOT IT");
            // JavaScript bridge calls arrive on a WebView background thread, so hiding the custom
            // view is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(this::hideCustomView);
        }
    }

    public class SlLinkJsInterface {

        @JavascriptInterface
        public void postMessage(String jsonString) {
            // Parsing happens on the bridge thread. The view type picks the analytics block:
            // SLPLAY_CAMERA maps to PLAY_SHARE_CAMERA, and every other type maps to WEB.
            ViewData viewData = new Gson().fromJson(jsonString, ViewData.class);
            SunlightAnalyticBlock analyticBlock =
                    viewData.getViewType() == ViewType.SLPLAY_CAMERA ? SunlightAnalyticBlock.PLAY_SHARE_CAMERA
                            : SunlightAnalyticBlock.WEB;

            // Navigation and the origin check both touch the view and the activity, so they run on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(
                    () -> handleViewData(viewData, analyticBlock));
        }

        private void handleViewData(ViewData viewData, SunlightAnalyticBlock analyticBlock) {
            String pageOrigin = originOf(AlviNexEnabledWebView.this.getUrl());
            if (pageOrigin == null || !pageOrigin.equals(trustedOrigin)) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null && navigationHandler != null) {
                // A new ViewData is passed with the same type and data but a null third field. The
                // handler's final argument is null.
                navigationHandler.handleData(activity,
                        new ViewData(viewData.getViewType(), viewData.getViewData(), null),
                        analyticBlock, null);
                // After the data is handed off, the activity's back action runs. If no activity or
                // handler is available, nothing happens.
                activity.onBackPressed();
            }
        }

        // Unwraps the view's context until the hosting activity is found
        private FragmentActivity getActivity() {
            Context context = AlviNexEnabledWebView.this.getContext();
            // Stops with null as soon as the chain reaches a context that is not a ContextWrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
