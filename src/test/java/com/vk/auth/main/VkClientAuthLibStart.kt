package com.vk.auth.main

import android.accounts.AccountManager
import android.graphics.drawable.ColorDrawable
import app.accounts.AccountSyncer
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.accountmanager.di.AccountManagerComponentImpl
import com.vk.accountmanager.domain.interactor.SyncAccountInteractor
import com.vk.di.context.DiContextResolver
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
import diconfig.configure
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in core's start as the kit runs it, once per test process (the core and VK's DI are
 * process-wide). The exchanger hands on to the test that is running.
 */
object VkClientAuthLibStart {

    var exchanger: (com.vk.silentauth.c_2, SilentAuthSource) -> v0_2.b_2 =
        { _, _ -> v0_2.b_2.a_2(IllegalStateException("not used"), null) }

    private lateinit var config: VkClientAuthLibConfig

    private val started by lazy {
        val app = RuntimeEnvironment.getApplication()
        val appInfo = SuperappConfig.AppInfo("dating", "1", "1")
        val superappConfig = SuperappConfig.Builder(app).setAppInfo(appInfo)
            .setExecutorProvider(VkBaseExecutorProvider()).build()
        SuperappApiCore.initialize(superappConfig)
        // Only the account manager that the model looks up: VK's DI keeps one context per process.
        com.vk.di.init()
        configure(DiContextResolver.applicationDiContext(app)) {
            register(
                AccountManagerComponent::class,
                AccountManagerComponentImpl.Factory(app, AccountSyncer(), SyncAccountInteractor(), lazy { AccountManager.get(app) })
            )
        }
        SuperappBrowserCore.initialize(app, superappConfig)
        config = VkClientAuthLibConfig.Builder(app)
            .setAppInfo(appInfo)
            .setAuthModelData(VkClientAuthLibConfig.AuthModelData("secret", VkClientLibverifyInfo.createDefault()))
            .setAuthUiManagerData(VkClientUiInfo(ColorDrawable(), ColorDrawable(), "Dating"), false)
            .setLegalInfoLinks("https://terms", "https://privacy", null)
            .setSilentTokenExchanger(object : VkSilentTokenExchanger {
                override fun a(user: com.vk.silentauth.c_2, modifiedUser: m0_2?, source: SilentAuthSource) =
                    exchanger(user, source)
            })
            .build()

        VkClientAuthLib.initialize(config)
    }

    fun initializeOnce() {
        started
        // a test that ran the app's kit start (SuperappInitializer) left the core on the app's exchanger
        if (VkClientAuthLib.silentTokenExchanger !== config.silentTokenExchanger) VkClientAuthLib.initialize(config)
    }
}
