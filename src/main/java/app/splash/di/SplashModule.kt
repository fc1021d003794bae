package app.splash.di

import dagger.Module

/** The splash subcomponent's own bindings: it has none beyond its dependencies. */
@Module
internal object SplashModule
