/*
 * Resolves SessionDependencies from the DI container on demand, using the application-level
 * context built from the initialization's application.
 */
package com.vk.superapp

import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import session.api.SessionDependencies

/**
 * Provides Session Dependencies instance.
 */
class SessionDependenciesProvider(
    private val initialization: SDKDependencyGraphInitialization
) : () -> SessionDependencies {
    /**
     * Nothing is resolved at construction; each call queries the container again.
     */
    override fun invoke(): SessionDependencies =
        DiContainer.obtainComponent(
            context = DiContextResolver.applicationDiContext(initialization.application),
            type = SessionDependencies::class
        )
}
