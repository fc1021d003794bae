/*
 * Adds auth hooks for activity results, grant requests, finishing and tokens. The nested holder
 * narrows callbacks to this type and has its own finish and token hooks.
 */
package app.browser

import android.content.Intent

interface MiniAppAuthCallbacks : MiniAppCallbacks {

    interface MiniAppAuthHolder : MiniAppView {

        override val callbacks: MiniAppAuthCallbacks

        fun onFinish()
        fun onTokenReceived(token: String)
    }

    fun onActivityResult(resultCode: Int, data: Intent?)

    fun requestGrant(grantCallback: (() -> Unit)?)

    fun onFinish()

    fun onTokenReceived(token: String)
}
