package vkauth

import android.app.Application
import androidx.core.content.res.h_2
import com.vk.api.sdk.VK
import com.vk.auth.main.g0_2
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
        application: Application,
        retrofitInstance: Retrofit,
        versionName: String,
        key: String,
        iconInt: Int,
        isDatingApp: Boolean,
    ) {
        val appName = application.getString(R.string.app_name)
        // The drawable is forced non-null below, so iconInt must name an existing drawable
        // resource or startup throws.
        val drawable = h_2.f(application.resources, iconInt, null)
        val vkAppId = VK.n(application).toString()
        val config = SuperappConfig.b_2(
            appName,
            vkAppId,
            versionName,
        )

        // Must run before the kit is built, because the provider is registered below and checks
        // that retrofit is set.
        SilentAuthProvider.setup(retrofitInstance, isDatingApp)

        SuperappKit.c(
            SuperappKitConfig.Builder(application)
                .f(key)
                .h(g0_2(drawable!!, appName))
                .j("https://id.vk.com/terms", "https://id.vk.com/privacy")
                .d(config)
                .k(SilentAuthProvider)
                .b()
        )
    }
}
