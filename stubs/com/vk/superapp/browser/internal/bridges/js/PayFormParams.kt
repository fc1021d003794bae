// Stand-in (stubs/): the mini-app view's pay form parameters (VK's browser presenter, which no file holds): every key
// of the page's VKWebAppOpenPayForm call but request_id, app_id and action (the router gets those apart), "params" as its JSON text.
package com.vk.superapp.browser.internal.bridges.js

import app.browser.MiniAppView
import org.json.JSONObject

fun MiniAppView.buildPayFormParams(json: JSONObject): Map<String, String> =
    json.keys().asSequence().filter { it !in setOf("request_id", "app_id", "action") }.associateWith { json.get(it).toString() }
