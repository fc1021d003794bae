/*
 * Renders a row of OAuth login buttons and reports taps to one listener. setOAuthServices splits
 * services into enabled and disabled through OauthServicesAvailabilityResolver. Enabled ones
 * become a provider's custom view, plain buttons, or a trailing "more" button that opens
 * ServicesPopupMenu. Disabled names go to RegistrationFunnel and may show
 * VkOauthUnavailableHintView. Every tap path ends in serviceClickListener with a VkOAuthService.
 */
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import com.vk.auth.OauthServicesAvailabilityResolver
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.oauth.ui.CustomOauthViewProvider
import com.vk.core.extensions.hide
import com.vk.core.extensions.normalized
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setTintColor
import com.vk.core.extensions.show
import com.vk.core.util.Screen
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import androidx.appcompat.content.res.AppCompatResources as ResourceDrawables
import ui.icons2.VkIconIds
import app.resources14.ButtonColorIds
import app.resources13.ResLayouts
import app.resources13.StringRes
import app.resources13.ViewIds
import app.resources.Styleables as styleable
import app.superapp.ui.contextWithStyledTheme

class VkOAuthContainerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr) {

    companion object {
        /**
         * Half the gap between neighbouring buttons: each inner edge gets this margin, so adjacent
         * buttons sit 12dp apart.
         */
        private val itemSpacing: Int = Screen.dp(6)
    }

    private val headerView: TextView
    private val servicesContainer: LinearLayout
    private val unavailableHintView: VkOauthUnavailableHintView
    private val containerLayoutParams: ViewGroup.MarginLayoutParams
    /**
     * Read when a tap happens, so replacing or clearing it affects buttons already built; null
     * means taps are ignored.
     */
    private var serviceClickListener: ((VkOAuthService) -> Unit)? = null
    private val availabilityResolver = OauthServicesAvailabilityResolver()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(ResLayouts.vk_auth_oauth_container_layout, this, true)
        headerView = findViewById(ViewIds.oauth_container_layout_header)
        servicesContainer = findViewById(ViewIds.oauth_container_layout_container)
        unavailableHintView = findViewById(ViewIds.oauth_container_layout_unavailable)
        // The cast requires the container's layout params to support margins, or construction
        // throws ClassCastException. The object is kept so setOAuthServices can reset its top
        // margin in place.
        containerLayoutParams = servicesContainer.layoutParams as MarginLayoutParams

        // The header attribute falls back to a default string when unset. recycle runs in finally,
        // so the typed array is released even if reading throws.
        val ta = context.obtainStyledAttributes(attrs, styleable.VkOAuthContainerView, defStyleAttr, 0)
        val headerText = try {
            val headerRes = ta.getString(styleable.VkOAuthContainerView_vk_headerText)
                ?: context.getString(StringRes.vk_connect_exteranl_login_header)
            headerRes.normalized()
        } finally {
            ta.recycle()
        }
        headerView.text = headerText
    }

    /**
     * Reaches the container and its direct children only; buttons created later copy isEnabled
     * when they are built.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        servicesContainer.isEnabled = enabled
        servicesContainer.forEach { it.isEnabled = enabled }
    }

    fun setOAuthServiceClickListener(listener: ((VkOAuthService) -> Unit)?) {
        serviceClickListener = listener
    }

    /**
     * With no enabled services, the old buttons stay in place and only the header is hidden. This
     * method shows the hint but never hides it.
     */
    fun setOAuthServices(services: List<VkOAuthService>?) {
        val (enabledInfos, disabledServices) = availabilityResolver.resolveServiceInfos(services)
        var useMoreButton = false

        if (enabledInfos.isNotEmpty()) {
            servicesContainer.removeAllViews()
            containerLayoutParams.topMargin = 0

            val canShowServiceName = enabledInfos.size > 1
            // Example: 6 enabled services give plain buttons for indices 0–2 and a "more" button
            // in slot 3 whose popup lists indices 3–5. With exactly 4, all four are plain buttons.
            useMoreButton = enabledInfos.size > 4
            val loginButtonCount = if (useMoreButton) 4 else enabledInfos.size

            // Providers receive the total enabled count, not the number of visible buttons.
            val customViewParams = CustomOauthViewProvider.Params(enabledInfos.size)

            for (d in 0 until loginButtonCount) {
                val service = enabledInfos[d]
                val customView = createCustomServiceView(service, customViewParams)
                // A custom view is added with default layout params and ends the loop. Buttons
                // already added stay, and later services get no button.
                if (customView != null) {
                    servicesContainer.addView(customView)
                    break
                }

                val isLast = d == loginButtonCount - 1
                val isFirst = d == 0

                // The first button has no left margin and the last no right margin; a single
                // button gets zero on both sides.
                val leftMargin = if (isFirst) 0 else itemSpacing
                val rightMargin = if (isLast) 0 else itemSpacing

                val buttonLayoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f,
                ).apply {
                    this.leftMargin = leftMargin
                    this.rightMargin = rightMargin
                }

                // The last slot turns into a "more" button when not all services fit
                val button = if (isLast && useMoreButton) {
                    createMoreButton(enabledInfos)
                } else {
                    createServiceButton(service, canShowServiceName)
                }.also { it.isEnabled = isEnabled }

                servicesContainer.addView(button, buttonLayoutParams)
            }
        }

        if (enabledInfos.isNotEmpty()) {
            // The header copies this view's own visibility rather than being forced visible.
            headerView.visibility = visibility
        } else {
            headerView.hide()
        }

        if (disabledServices.isNotEmpty()) {
            // Services without a name are left out of the reported list.
            val disabledServiceNames = disabledServices.mapNotNull { it.oAuthService.serviceName }
            RegistrationFunnel.onOauthServicesUnavailable(disabledServiceNames)

            // The hint appears only under the feature toggle; otherwise the unavailability is only
            // logged.
            if (SakFeatures.getInstance().isEnabled(SakFeatures.Type.FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT)) {
                unavailableHintView.show()
            } else {
                VKCLogger.log("[VkOAuthContainerView] Hint toggle disabled")
            }
        }
    }

    private fun createCustomServiceView(
        serviceInfo: VkOAuthServiceInfo,
        params: CustomOauthViewProvider.Params,
    ): View? {
        val provider = serviceInfo.customViewProvider
        // A provider's view is used only when shouldShow accepts the params. Its clicks reach the
        // same listener as plain buttons.
        return if (provider != null && provider.shouldShow(params)) {
            provider.createView(this).apply {
                setOnClickListener { onServiceButtonClick(serviceInfo, it) }
            }
        } else {
            null
        }
    }

    private fun createServiceButton(
        serviceInfo: VkOAuthServiceInfo,
        showServiceName: Boolean,
    ): VkExternalServiceLoginButton {
        return VkExternalServiceLoginButton(context).apply {
            setIcon(serviceInfo.getIcon28(context))
            setText(serviceInfo.getLoginText(context))
            // With more than one enabled service, true is passed here and the login text becomes
            // the contentDescription.
            setOnlyImage(showServiceName)
            if (showServiceName) {
                contentDescription = serviceInfo.getLoginText(context)
            }
            setIconGravity(serviceInfo.iconGravity)
            setOnClickListener { onServiceLoginClick(serviceInfo, it) }
        }
    }

    private fun createMoreButton(services: List<VkOAuthServiceInfo>): VkExternalServiceLoginButton {
        // If the drawable can't be loaded, tinting is skipped and null goes to setIcon.
        val moreIcon = ResourceDrawables.getDrawable(context, VkIconIds.vk_icon_more_horizontal_28)?.also { icon ->
            icon.setTintColor(context.resolveColor(ButtonColorIds.vk_text_primary))
        }

        return VkExternalServiceLoginButton(context).apply {
            setIcon(moreIcon)
            setOnlyImage(true)
            contentDescription = context.getString(StringRes.vk_auth_more_button_text)

            // This button takes the slot that would have shown index 3, so the popup starts there.
            val moreServiceInfos = services.drop(3)
            setOnClickListener { showMoreServicesPopup(this, moreServiceInfos, it) }
        }
    }

    private fun showMoreServicesPopup(
        anchor: View,
        services: List<VkOAuthServiceInfo>,
        view: View,
    ) {
        // An empty list opens no popup. The popup is anchored to the more button itself.
        if (services.isNotEmpty()) {
            ServicesPopupMenu(context, anchor, services).apply {
                setItemClickListener { onServiceInfoClicked(it) }
            }.show()
        }
    }

    private fun onServiceButtonClick(serviceInfo: VkOAuthServiceInfo, ignored: View) {
        serviceClickListener?.invoke(serviceInfo.oAuthService)
    }

    private fun onServiceLoginClick(serviceInfo: VkOAuthServiceInfo, ignored: View) {
        serviceClickListener?.invoke(serviceInfo.oAuthService)
    }

    /**
     * Receives popup selections and, like the two private handlers, forwards only the wrapped
     * VkOAuthService.
     */
    internal fun onServiceInfoClicked(serviceInfo: VkOAuthServiceInfo) {
        serviceClickListener?.invoke(serviceInfo.oAuthService)
    }
}
