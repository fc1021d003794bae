/*
 * A function that returns the webOrderInfo of the VideoUtils item passed to it.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.AppOrderInfo

private object WebOrderInfoGetter : (VideoUtils) -> AppOrderInfo {
    override fun invoke(item: VideoUtils): AppOrderInfo = item.webOrderInfo
}
