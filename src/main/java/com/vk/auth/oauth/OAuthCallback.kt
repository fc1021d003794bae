/*
 * Callback that receives the success, cancel or error outcome of an OAuth flow.
 */
package com.vk.auth.oauth

import com.vk.auth.utils.ErrorInfoFormatter

interface OAuthCallback {
    fun onSuccess()
    fun onCancel()
    fun onError(error: ErrorInfoFormatter.VkError)
}
