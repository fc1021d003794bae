/*
 * Contract for launching an OAuth activity and turning its activity result into an OAuthAction
 * passed to `onResult`.
 */
package com.vk.auth.oauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle

interface OAuthHandler {
    fun startOAuthActivity(activity: Activity, args: Bundle? = null)
    fun handleOAuthActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onResult: (OAuthAction) -> Unit
    ): Boolean
}
