// Stand-in for the VK sign-in SDK's AuthUiConfigBase (not served): the look of the sign-in screens that an app sets.
package com.vk.auth

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vk.auth.main.PhoneSelector

abstract class AuthUiConfigBase {
    abstract fun hideLogo(logoView: ImageView)
    abstract fun createPhoneSelector(fragment: Fragment): PhoneSelector?
    abstract fun isPhoneSelectorEnabled(): Boolean
    abstract fun getLogoDrawable(context: Context): Drawable?
}
