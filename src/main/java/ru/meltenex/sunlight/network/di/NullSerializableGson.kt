package ru.meltenex.sunlight.network.di

/**
 * Marks the Gson instance that serializes null values.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NullSerializableGson
