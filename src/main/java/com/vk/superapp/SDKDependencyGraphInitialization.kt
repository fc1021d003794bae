/*
 * Builds the SuperApp part of the dependency graph by registering component factories in the
 * application DI context. Each factory that is constructed inside runCatching falls back to that
 * interface's stub factory when its constructor throws, so one broken component does not stop the
 * rest from registering. Session dependencies, the account manager and SuperappComponent are
 * registered only when a DiContainer lookup for them fails, so a registration made earlier is
 * kept. The multi-account factory reads SuperappBrowserCore.executorService through a lambda, so
 * SuperappBrowserCore.initialize must have run before that lambda is invoked.
 */
package com.vk.superapp

import app.accounts.AccountSyncer
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Application
import autologin.AutoLoginComponent
import captcha.CaptchaComponent
import com.vk.accountmanager.di.AccountManagerComponent
import com.vk.accountmanager.di.AccountManagerComponentImpl
import com.vk.accountmanager.domain.interactor.SyncAccountInteractor
import com.vk.auth.captcha.impl.di.CaptchaComponentImpl
import com.vk.auth.oauth.component.impl.di.OAuthUiComponentImpl
import com.vk.autologin.di.VkAutoLoginComponentImpl
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import com.vk.superapp.js.bridges.di.factories.ComponentsInstaller
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.superapp.multiaccount.impl.MultiAccountComponentImpl
import com.vk.superapp.verification.account.di.VerificationAccountComponentImpl
import component.SuperappComponent
import diapi.Scope
import diconfig.ComponentRegistry
import diconfig.configure
import oauth.OAuthUiComponent
import session.api.SessionDependencies
import verification.VerificationAccountComponent

/**
 * Сборка Dependency Graph для SuperApp SDK
 *
 * Этот класс выполняет регистрацию SuperApp-специфичных компонентов
 * в applicationDiContext().
 */
@SuppressLint("NewApi")
class SDKDependencyGraphInitialization(internal val application: Application) {

    /**
     * DI is initialized before the configure block so that the registrations below go into a
     * prepared application context; all registrations share that one block and end with the
     * JS-bridge components.
     */
    fun configureDependencies() {
        // Инициализация DI
        com.vk.di.init()

        // Регистрируем SuperApp-специфичные компоненты в applicationDiContext
        configure(DiContextResolver.applicationDiContext(application)) {
            // Multi-account management
            // Если фабрику создать не удалось, регистрируется заглушка
            register(
                MultiAccountApi::class,
                runCatching { MultiAccountComponentImpl.Factory { SuperappBrowserCore.executorService } }
                    .getOrDefault(MultiAccountApi.stubFactory())
            )

            // Верификация аккаунта
            register(
                VerificationAccountComponent::class,
                runCatching { VerificationAccountComponentImpl.Factory(application) }
                    .getOrDefault(VerificationAccountComponent.stubFactory())
            )

            // Компонент для работы с CAPTCHA
            register(
                CaptchaComponent::class,
                runCatching { CaptchaComponentImpl.Factory() }
                    .getOrDefault(CaptchaComponent.stubFactory())
            )

            // OAuth UI компонент
            register(
                OAuthUiComponent::class,
                runCatching { OAuthUiComponentImpl.Factory() }
                    .getOrDefault(OAuthUiComponent.stubFactory())
            )

            // Зависимости сессии регистрируются, только если их ещё нет в контексте
            val sessionStubFactory = SessionDependencies.stubFactory()
            // A throwing lookup is taken to mean the component is absent; a successful lookup
            // skips registration, so an existing SessionDependencies entry is not replaced by the
            // stub.
            if (runCatching {
                    DiContainer.obtainComponentByClass<Scope>(
                        DiContextResolver.applicationDiContext(application),
                        SessionDependencies::class.java
                    )
                }.isFailure
            ) {
                register(SessionDependencies::class, sessionStubFactory)
            }

            val secondSessionStubFactory = SessionDependencies.stubFactory()
            if (runCatching {
                    DiContainer.obtainComponentByClass<Scope>(
                        DiContextResolver.applicationDiContext(application),
                        SessionDependencies::class.java
                    )
                }.isFailure
            ) {
                register(SessionDependencies::class, secondSessionStubFactory)
            }

            // Account Manager компонент
            val accountManagerFactory = AccountManagerComponentImpl.Factory(
                application,
                AccountSyncer(),
                SyncAccountInteractor(),
                lazy { AccountManager.get(application) }
            )
            // The factory above is built even when this branch does not register it, but
            // AccountManager.get is deferred by lazy until the factory first needs it.
            if (runCatching {
                    DiContainer.obtainComponentByClass<Scope>(
                        DiContextResolver.applicationDiContext(application),
                        AccountManagerComponent::class.java
                    )
                }.isFailure
            ) {
                register(AccountManagerComponent::class, accountManagerFactory)
            }

            // AutoLogin компонент
            registerAutoLogin(this)

            // Регистрируем, если компонента ещё нет в контексте
            val superappFactory = SuperappComponent.Factory()
            // Same lookup-then-register pattern as for the session dependencies: SuperappComponent
            // is registered only if obtaining it from the application context throws.
            if (runCatching {
                    DiContainer.obtainComponentByClass<Scope>(
                        DiContextResolver.applicationDiContext(application),
                        SuperappComponent::class.java
                    )
                }.isFailure
            ) {
                register(SuperappComponent::class, superappFactory)
            }

            // Регистрация компонентов JS-бриджей
            ComponentsInstaller.registerAll(this)
        }
    }

    /**
     * Two layers of runCatching: the inner one swaps in the stub factory if constructing the
     * auto-login factory throws, and the outer one swallows a failure of register itself, so
     * SuperappComponent and the JS bridges are still registered afterwards.
     */
    private fun registerAutoLogin(registry: ComponentRegistry) {
        runCatching {
            registry.register(
                AutoLoginComponent::class,
                runCatching { VkAutoLoginComponentImpl.Factory() }
                    .getOrDefault(AutoLoginComponent.stubFactory())
            )
        }
    }
}
