package ru.meltenex.sunlight.dating_onboarding_impl.di

// The injector that the dating onboarding component implements, under the name that its screens cast to.
typealias WelreViaInternalApi = dating.onboarding.WelreViaInjector
