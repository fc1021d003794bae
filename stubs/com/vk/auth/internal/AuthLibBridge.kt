// Stand-in for the VK sign-in SDK's bridge (com.vk.auth.internal.AuthLibBridge), which no registry serves: the
// common config that the sign-in core starts it with, and what the core reads back from it.
package com.vk.auth.internal

import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.exchangetoken.ExchangeTokenRepository
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthModel
import com.vk.auth.main.AuthToolbarDelegate
import com.vk.auth.main.PhoneHintProvider
import com.vk.auth.main.ValidationRouterFactory
import com.vk.auth.main.VkClientUiInfo
import com.vk.auth.validation.ValidationResult
import com.vk.internal.core.ui.search.BaseVkSearchView
import java.util.function.Supplier

object AuthLibBridge {
    @Volatile
    private var config: VkConnectCommonConfig? = null

    fun init(config: VkConnectCommonConfig) {
        this.config = config
    }

    /** The package of the app that signs in; the app hands none. */
    val packageNameProvider: Supplier<String>? get() = null

    val credentialsManager: CredentialsManager? get() = config?.credentialsManagerProvider?.invoke()

    val exchangeTokenRepository: ExchangeTokenRepository? get() = config?.exchangeTokenRepository

    /** The sign-in's statistics sender; the app sets none. */
    val statSender: com.vk.auth.main.AuthStatSender? get() = null

    /** The exchange token settings; the app sets none. */
    val exchangeTokenSettings: Any? get() = null

    /** The client's icon and name over the sign-in screens; the app hands none. */
    fun getClientUiInfo(): VkClientUiInfo? = null

    /** The sign-in screens' toolbar: no logo, no search, no header (the app sets none). */
    fun getUiManager(): AuthToolbarDelegate = object : AuthToolbarDelegate {
        override fun applyLogo(logoView: ImageView) = logoView.setImageDrawable(null)

        override fun createSearchView(context: Context) = BaseVkSearchView(context)

        override fun isSearchVisible() = false

        override fun createHeader(fragment: Fragment): PhoneHintProvider? = null

        override fun shouldShowLogo(context: Context) = false

        override fun getLogo(context: Context): Drawable? = null
    }

    /** The app's context and the model that the sign-in core was started with. */
    val context: Context get() = config!!.context

    val authModel: AuthModel get() = config!!.authModel!!

    /** The router of the sign-in host that shows the sign-in screens: none in this app. */
    lateinit var router: BaseAuthPresenter.Router

    /** What makes the router of the flows that a sign-in's errors start, for an activity: the SDK's own. */
    val validationFlowRouterFactory: (FragmentActivity) -> Any get() = ValidationRouterFactory

    /** The phone check of a sign-in's result: the SDK's `VkPhoneValidationManager` of this version is listed. */
    val phoneValidationManager get() = PhoneValidationManager

    object PhoneValidationManager {
        /** The phone check's screens are not built: starts nothing. */
        fun verifyUserPhone(activity: FragmentActivity, validationResult: ValidationResult, shouldLaunchAuth: Boolean, immediatelyShowPhoneScreen: Boolean) = Unit
    }
}
