// Stand-in for the VK API SDK's OkHttp client provider (shrunk name com.vk.api.sdk.z_2), which no
// registry serves: a() gives the client that API calls use, b() queues a change of its builder;
// b_2 is the plain provider with a default client.
package com.vk.api.sdk

import okhttp3.OkHttpClient

abstract class z_2 {
    abstract fun a(): OkHttpClient
    abstract fun b(configurator: a_2)

    /** Changes a client's builder. */
    fun interface a_2 {
        fun a(builder: OkHttpClient.Builder): OkHttpClient.Builder
    }

    open class b_2 : z_2() {
        @Volatile
        private var client = OkHttpClient()

        override fun a(): OkHttpClient = client

        override fun b(configurator: a_2) {
            synchronized(this) { client = configurator.a(client.newBuilder()).build() }
        }
    }
}
