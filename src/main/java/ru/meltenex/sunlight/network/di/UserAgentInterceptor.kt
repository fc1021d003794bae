package ru.meltenex.sunlight.network.di

/**
 * Marks the user agent interceptor.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgentInterceptor
