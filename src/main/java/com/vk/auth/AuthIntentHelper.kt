/*
 * Reads and writes auth extras under fixed private keys, so callers never handle the key strings.
 * Each put method returns the Intent from putExtra, so calls can be chained.
 */
package com.vk.auth

import android.content.Intent
import android.os.Bundle
import auth.models.AuthPayload
import app.auth3.AuthResult

object AuthIntentHelper {

    private const val KEY_OPEN_LOGIN_PASS = "openLoginPass"
    private const val KEY_AUTH_PAYLOAD = "authPayload"
    private const val KEY_AUTH_RESULT = "authResult"

    /**
     * Returns false when the bundle is null or lacks the key.
     */
    fun getOpenLoginPass(data: Bundle?): Boolean {
        return data?.getBoolean(KEY_OPEN_LOGIN_PASS, false) == true
    }

    fun putAuthPayload(intent: Intent, authPayload: AuthPayload?): Intent {
        return intent.putExtra(KEY_AUTH_PAYLOAD, authPayload)
    }

    fun putAuthResult(intent: Intent, authResult: AuthResult?): Intent {
        return intent.putExtra(KEY_AUTH_RESULT, authResult)
    }

    fun putOpenLoginPass(intent: Intent, openLoginPass: Boolean): Intent {
        return intent.putExtra(KEY_OPEN_LOGIN_PASS, openLoginPass)
    }
}
