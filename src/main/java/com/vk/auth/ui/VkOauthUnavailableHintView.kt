/*
 * Banner telling the user that some OAuth services are unavailable. It inflates its layout,
 * applies its own background and 12dp padding, and wires two controls. The close button hides the
 * whole banner. The "more" control opens an FAQ page through the superapp links bridge.
 */
package com.vk.auth.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.api.sdk.u
import com.vk.core.extensions.toUri
import com.vk.core.util.Screen
import com.vk.superapp.bridges.SuperappBridgeHelper
import app.resources13.DrawableResources
import app.resources13.ResLayouts
import app.resources13.ViewIds
import app.superapp.ui.contextWithStyledTheme

class VkOauthUnavailableHintView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr) {

    companion object {
        private val padding: Int = Screen.dp(12)
        /**
         * Built once when the companion initializes; the host part comes from u.a().
         */
        private val faqUri: Uri = "https://${u.a()}/faq21958".toUri()
    }

    init {
        LayoutInflater.from(context).inflate(ResLayouts.vk_auth_oauth_service_unavailable, this, true)
        setBackgroundResource(DrawableResources.vk_auth_bg_oauth_unavailable)
        setPadding(padding, padding, padding, padding)

        findViewById<TextView>(ViewIds.oauth_unavailable_text_view_info)
        val moreButton = findViewById<TextView>(ViewIds.oauth_unavailable_text_view_more)
        val closeButton = findViewById<ImageButton>(ViewIds.oauth_unavailable_button_close)

        closeButton.setOnClickListener { onCloseClick(it) }
        moreButton.setOnClickListener { onMoreClick(it) }
    }

    private fun onCloseClick(ignored: View) {
        // GONE removes the banner from layout, not just from sight; nothing in this class shows it
        // again.
        visibility = GONE
    }

    private fun onMoreClick(ignored: View) {
        // The link is handed to the superapp bridge rather than opened with an Intent here.
        SuperappBridgeHelper.superappLinksBridge.openInternalLink(context, faqUri)
    }
}
