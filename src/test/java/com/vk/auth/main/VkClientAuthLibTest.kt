package com.vk.auth.main

import android.accounts.AccountManager
import android.app.Application
import app.accounts.AccountSyncer
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.accountmanager.di.AccountManagerComponentImpl
import com.vk.accountmanager.domain.interactor.SyncAccountInteractor
import com.vk.di.context.DiContextResolver
import diconfig.configure
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import app.profile.ProfileShortInfo
import com.vk.stat.Stat
import com.vk.stat.utils.CompositeFilter
import com.vk.stat.utils.CompositeGenerator
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.core.SuperappConfig
import com.vk.superapp.core.utils.VkBaseExecutorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in core's start as the kit runs it, then a logout with no stored account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VkClientAuthLibTest {

    @Test
    fun initializeWiresTheStatisticsAndALogoutWithoutAccountFinishesAtOnce() {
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
        val config = VkClientAuthLibConfig.Builder(app)
            .setAppInfo(appInfo)
            .setAuthModelData(VkClientAuthLibConfig.AuthModelData("secret", VkClientLibverifyInfo.createDefault()))
            .setAuthUiManagerData(VkClientUiInfo(ColorDrawable(), ColorDrawable(), "Dating"), false)
            .setLegalInfoLinks("https://terms", "https://privacy", null)
            .setSilentTokenExchanger(object : VkSilentTokenExchanger {
                override fun a(user: com.vk.silentauth.c_2, modifiedUser: m0_2?, source: SilentAuthSource) =
                    v0_2.b_2.a_2(IllegalStateException("not used"), null)
            })
            .build()

        VkClientAuthLib.initialize(config)

        val settings = Stat.settings!!
        assertEquals(listOf("SAK", ""), settings.environments.map { it.name })
        assertTrue(settings.eventGenerator is CompositeGenerator)
        assertTrue(Stat.eventFilter is CompositeFilter)
        assertFalse(VkClientAuthLib.isAccountValid)

        val events = mutableListOf<String>()
        VkClientAuthLib.addAuthCallback(object : AuthEventListener2 {
            override fun onLogout(reason: LogoutReason) {
                events += "callback $reason"
            }
        })
        VkClientAuthLib.accountStorage.profileInfo = ProfileShortInfo(7L, "A", "B", null, null, null, null, null)

        val chained = VkClientAuthLib.logout(object : VkClientAuthLib.LogoutListener {
            override fun onLogoutStarted() {
                events += "started"
            }

            override fun onLogoutFinished() {
                events += "finished"
            }
        })

        assertFalse(chained)
        assertNull(VkClientAuthLib.accountStorage.profileInfo)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started", "finished", "callback USER"), events)
    }
}
