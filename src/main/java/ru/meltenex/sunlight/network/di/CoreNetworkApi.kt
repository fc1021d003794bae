/*
 * Exposes two separate Retrofit instances to other modules.
 */
package ru.meltenex.sunlight.network.di

import retrofit2.Retrofit

interface CoreNetworkApi {
    fun provideRetrofitCoroutines(): Retrofit
    fun provideRetrofitDefault(): Retrofit
}
