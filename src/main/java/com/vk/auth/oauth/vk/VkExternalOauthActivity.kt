/*
 * Activity that runs the external OAuth flow. start() packs the uuid, code verifier, state,
 * open-in-app flag and auth Uri into intent extras. c copies the first three into fields when
 * handling the OAuth Uri. The fields survive recreation through the instance state. b then joins
 * them with the redirect Uri into a result intent built by VkExternalOauthManager.
 */
package com.vk.auth.oauth.vk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.vk.api.sdk.ui.VKBaseAuthActivity
import com.vk.superapp.bridges.SuperappBridgeHelper

class VkExternalOauthActivity : VKBaseAuthActivity() {

    /**
     * These three fields hold values from the launching intent; they are kept in instance state so
     * b still has them after the activity is recreated.
     */
    private var authUuid: String? = null
    private var codeVerifier: String? = null
    private var authState: String? = null

    override fun d(): Boolean {
        // Returns the superapp UI enabled flag.
        return SuperappBridgeHelper.superappUi.isEnabled()
    }

    override fun e(intent: Intent?): Boolean {
        // Only an intent carrying startAuth=true, which start() always sets, yields true; a null
        // intent or a missing extra yields false.
        return intent?.getBooleanExtra(EXTRA_START_AUTH, false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate runs, so the fields already hold saved values while the
        // base class's creation logic executes.
        authUuid = savedInstanceState?.getString(EXTRA_UUID)
        codeVerifier = savedInstanceState?.getString(EXTRA_CODE_VERIFIER)
        authState = savedInstanceState?.getString(EXTRA_STATE)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null values are stored as well and read back as null on restore.
        outState.putString(EXTRA_UUID, authUuid)
        outState.putString(EXTRA_CODE_VERIFIER, codeVerifier)
        outState.putString(EXTRA_STATE, authState)
    }

    override fun b(redirectUri: Uri?): Intent {
        // Any of the values may be null if c never ran and no state was saved.
        return VkExternalOauthManager.buildIntent(
            uri = redirectUri,
            uuid = authUuid,
            codeVerifier = codeVerifier,
            state = authState
        )
    }

    override fun c(oauthUri: Uri): Boolean {
        // Overwrites any restored values with the launching intent's extras; a missing extra
        // becomes null.
        authUuid = intent?.getStringExtra(EXTRA_UUID)
        codeVerifier = intent?.getStringExtra(EXTRA_CODE_VERIFIER)
        authState = intent?.getStringExtra(EXTRA_STATE)
        // Defaults to false when the extra is absent or the intent is null.
        val openUriInApp = intent?.getBooleanExtra(EXTRA_OPEN_URI_IN_APP, false) ?: false
        return VkExternalOauthManager.handleOauthUri(this, oauthUri, openUriInApp)
    }

    companion object {

        private const val EXTRA_START_AUTH: String = "startAuth"
        private const val EXTRA_OPEN_URI_IN_APP: String = "openUriInApp"
        private const val EXTRA_UUID: String = "uuid"
        private const val EXTRA_CODE_VERIFIER: String = "codeVerifier"
        private const val EXTRA_STATE: String = "state"

        /**
         * The result comes back to the caller's onActivityResult with authRequestCode; params.uri
         * travels as the intent data, not as an extra.
         */
        internal fun start(activity: Activity, params: VkExternalOauthStartParams, authRequestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, VkExternalOauthActivity::class.java)
                    .putExtra(EXTRA_START_AUTH, true)
                    .putExtra(EXTRA_OPEN_URI_IN_APP, params.openUriInApp)
                    .putExtra(EXTRA_UUID, params.uuid)
                    .putExtra(EXTRA_CODE_VERIFIER, params.codeVerifier)
                    .putExtra(EXTRA_STATE, params.state)
                    .setData(params.uri),
                authRequestCode
            )
        }
    }
}
