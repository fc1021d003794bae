/*
 * Maps any error, including null, to an empty silent-user list.
 */
package com.vk.auth.ui.fastlogin

private object EmptyUsersFallback : (Throwable?) -> List<VkSilentAuthUiInfo> {
    override fun invoke(throwable: Throwable?): List<VkSilentAuthUiInfo> = emptyList()
}
