/*
 * Configures the authentication UI: the logo view is hidden, the logo drawable comes from
 * RadioGroupComponent.loadLogo, and a phone selector is created only when the constructor flag
 * allows it.
 */
package com.vk.auth.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vk.auth.AuthUiConfigBase
import com.vk.auth.utils.RadioGroupComponent
import com.vk.core.extensions.hide

public open class AuthUiConfig(
    uiInfo: VkClientUiInfo,
    private val enablePhoneSelector: Boolean
) : AuthUiConfigBase() {
    public val uiInfo: VkClientUiInfo = uiInfo

    override fun hideLogo(logoView: ImageView) {
        logoView.hide()
    }

    override fun createPhoneSelector(fragment: Fragment): PhoneSelector? {
        if (enablePhoneSelector) {
            // The selector is tied to the fragment passed in, so each call builds a new one for
            // that fragment.
            return Job(fragment)
        } else {
            // Null tells the caller that no phone selector should be shown.
            return null
        }
    }

    /**
     * Follows the constructor flag, matching whether createPhoneSelector returns a selector.
     */
    override fun isPhoneSelectorEnabled(): Boolean {
        return enablePhoneSelector
    }

    override fun getLogoDrawable(context: Context): Drawable? {
        return RadioGroupComponent.loadLogo(context)
    }
}
