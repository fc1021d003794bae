package ru.meltenex.sunlight.network.di

/**
 * Marks the default Gson instance.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultGson
