/*
 * Completes a GET_GROUP_INFO request after the user confirms groups. A success reply carries the
 * delegate's result for the confirmed groups and goes through delegate.bridge; an error goes
 * through the constructor's bridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import community.GroupItem

private class ConfirmedGroupsLambda(
    private val groups: List<GroupItem>,
    private val bridge: JsVkBrowserCoreBridge,
    private val delegate: JsCommunityBridgeDelegate
) : Function1<List<GroupItem>, Unit> {
    override fun invoke(confirmedGroups: List<GroupItem>) {
        val applyAccessAccessNeeded = groups.any {
            it.accessType() == 2
        }
        // USER_DENIED is sent only when some requested group has accessType() 2 and none was
        // confirmed. An empty confirmation without such a group still succeeds.
        if (applyAccessAccessNeeded && confirmedGroups.isEmpty()) {
            bridge.sendError(JsApiMethodType.GET_GROUP_INFO, VkAppsErrors.Client.USER_DENIED)
            return
        }
        val result = delegate.createGroupsResult(confirmedGroups)
        delegate.bridge.sendSuccess(JsApiMethodType.GET_GROUP_INFO, result)
    }
}
