package com.vk.superapp.browser.internal.bridges.js.features

import app.browser.MiniAppView
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.addTo
import org.json.JSONException
import org.json.JSONObject

/** Delegate that handles survey-related commands from the web page. */
internal class JsSurveyDelegate(
    val bridge: JsVkBrowserCoreBridge,
    private var presenter: MiniAppView?
) {

    /** Forwards checkSurvey request to the API. */
    fun checkSurvey(data: String?) {
        val type = JsApiMethodType.CHECK_SURVEY
        if (bridge.checkRequest(type, data)) {
            fetchSurveyData(type, data, isCheckMode = true)
        }
    }

    /** Forwards declineSurvey request to the API. */
    fun declineSurvey(data: String?) {
        val type = JsApiMethodType.SURVEY_DECLINE
        if (!bridge.checkRequest(type, data)) return

        presenter?.apply {
            val disposable = SuperappBridgeHelper.superappApi
                .survey
                .isPromoEnabled(appId.toInt())
                .subscribe({}, {})

            // A non-null result means the request is tracked and no event is sent here; its result
            // and any error are ignored. If attaching fails, the default error is sent while the
            // request may already be running.
            if (disposable.addTo(callbacks) != null) {
                return
            }
        }
        bridge.sendDefaultError(type)
    }

    /** Forwards showSurvey request to the API. */
    fun showSurvey(data: String?) {
        val type = JsApiMethodType.SHOW_SURVEY
        if (bridge.checkRequest(type, data)) {
            fetchSurveyData(type, data, isCheckMode = false)
        }
    }

    /** Updates the MiniApp view reference used for callbacks. */
    fun setPresenter(presenter: MiniAppView) {
        this.presenter = presenter
    }

    /** Shared logic for checkSurvey and showSurvey requests. */
    private fun fetchSurveyData(type: JsApiMethodType, data: String?, isCheckMode: Boolean) {
        val presenter = presenter ?: run {
            bridge.sendDefaultError(type)
            return
        }

        // Malformed data sends the default error. Null data leaves test mode null rather
        // than false.
        val jsonData = try {
            data?.let { JSONObject(it) }
        } catch (e: JSONException) {
            bridge.sendDefaultError(type)
            return
        }
        // Extract optional test mode parameter
        val isTestMode = jsonData?.optBoolean("test_mode", false)

        val promoApi = SuperappBridgeHelper.superappApi.survey
        // On success the view loads the returned URL with "u0026" replaced by "&", and no success
        // event is sent. Failures go back as an error event.
        val disposable = promoApi
            .getPromo(presenter.appId.toInt(), isCheckMode, bridge.requestIdFor(type), isTestMode)
            .subscribe({ dto ->
                presenter.callbacks.setUrl(dto.url?.replace("u0026", "&"), null)
            }, { throwable ->
                bridge.sendError(type, throwable)
            })
        disposable.addTo(presenter.callbacks)
    }
}
