/*
 * Gathers the app name, icon, VK app id and version for the SDK configuration. It prepares
 * SilentAuthProvider before SuperappKit.init, so the exchanger already holds its Retrofit client
 * and app flag when the SDK receives it.
 */
package vkauth

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.SuperappKit
import com.vk.superapp.SuperappKitConfig
import com.vk.superapp.core.SuperappConfig
import retrofit2.Retrofit
import vkresources.R

object SuperappInitializer {

    /**
     * Настраивает SuperApp SDK и регистрирует провайдер тихой авторизации.
     */
    fun initialize(
        context: Application,
        retrofit: Retrofit,
        versionName: String,
        key: String,
        iconInt: Int,
        isDatingApp: Boolean,
    ) {
        val appName = context.getString(R.string.app_name)
        // If iconInt resolves to no drawable, this is null and the !! in the builder throws a
        // NullPointerException.
        val drawable = ResourcesCompat.getDrawable(context.resources, iconInt, null)
        // The numeric app id from the VK SDK goes into the config as a string.
        val vkAppId = VK.getAppId(context).toString()
        val config = SuperappConfig.b_2(
            appName,
            vkAppId,
            versionName,
        )

        // This call must come before init, or exchanges made by the SDK would get the fallback
        // error.
        SilentAuthProvider.setup(retrofit, isDatingApp)

        SuperappKit.init(
            SuperappKitConfig.Builder(context)
                .withClientSecret(key)
                .withClientUiInfo(VkClientUiInfo(drawable!!, appName))
                .withServiceInfo("https://id.vk.com/terms", "https://id.vk.com/privacy")
                .withVersion(config)
                .withSilentTokenExchanger(SilentAuthProvider)
                .build()
        )
    }
}
