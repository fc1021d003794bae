/*
 * Checks that SDKDependencyGraphInitialization.configureDependencies registers the kit's
 * components in the application DI context. It must also keep a SessionDependencies registration
 * that is already there. The test registers its own SessionDependencies first, then runs the
 * configuration. It then checks that the same object comes back, that MultiAccountApi uses the
 * no-op stat sender, and that several kit components can be obtained.
 */
package com.vk.superapp

import android.app.Application
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import captcha.CaptchaComponent
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.superapp.multiaccount.api.MultiAccountStatSender
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository
import component.SuperappComponent
import di.scoped.Injectable
import diconfig.configure
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.api.SessionDependencies
import stats.StatInteractor

// VK's DI root is process-wide and the kit's start tests fill it, so this test has a sandbox of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["diconfig"])
class SDKDependencyGraphInitializationTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val application: Application get() = RuntimeEnvironment.getApplication()

    // VK's DI keeps one application context per process, so one test registers into it.
    @Test
    fun kitComponentsAreRegisteredAndASessionRegistrationAlreadyThereIsKept() {
        // Initialises the DI container before any context is configured.
        com.vk.di.init()
        // Both members throw if read, so the test also shows that the configuration only passes
        // this object along and never reads it.
        val own = object : SessionDependencies {
            override val sessionRepository: SessionReadOnlyRepository get() = error("not read")
            override val analyticsTracker: StatInteractor get() = error("not read")
        }
        val context = DiContextResolver.applicationDiContext(application)
        // Registered before configureDependencies, so the test can see whether the kit's own
        // registration replaces it.
        configure(context) {
            register(SessionDependencies::class, object : ComponentFactoryBase<SessionDependencies> {
                override fun create(provider: ComponentProvider): SessionDependencies = own
            })
        }

        SDKDependencyGraphInitialization(application).configureDependencies()

        // assertSame shows the kit kept the earlier registration instead of installing its own.
        assertSame(own, DiContainer.obtainComponent(context, SessionDependencies::class))
        assertSame(MultiAccountStatSender.noOp, DiContainer.obtainComponent(context, MultiAccountApi::class).stats)
        // The loop asserts nothing. It passes only if each of these four components can be
        // obtained without throwing.
        listOf(CaptchaComponent::class, AccountManagerComponent::class, SuperappComponent::class, Injectable::class)
            .forEach { DiContainer.obtainComponent(context, it) }
    }
}
