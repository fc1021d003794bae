// Stand-in for the VK mini-app SDK's API core (com.vk.superapp.api.core.SuperappApiCore), which no registry
// serves and the first commit lacks: it keeps the kit's settings from its start, hands out the app's
// context (shrunk call a.m()) and holds the VK API host, telling the subscribers when it changes.
package com.vk.superapp.api.core

import android.content.Context
import com.vk.superapp.core.SuperappConfig
import java.util.concurrent.CopyOnWriteArrayList

object SuperappApiCore {

    private lateinit var config: SuperappConfig
    private val hostListeners = CopyOnWriteArrayList<(String) -> Unit>()

    @Volatile
    private var host: String? = null

    /** The core itself, under the shrunk name that its Java-style callers use. */
    @JvmField
    val a = this

    fun initialize(config: SuperappConfig) {
        this.config = config
    }

    /** The kit's executors, once it has started. */
    val executorProvider: SuperappConfig.ExecutorFactories get() = config.executorProvider

    /** The application's context, once the kit has started. */
    fun m(): Context = config.application

    fun setVKHostInternal(host: String) {
        if (host == this.host) return
        this.host = host
        hostListeners.forEach { it(host) }
    }

    fun subscribeHost(listener: (String) -> Unit) {
        hostListeners.add(listener)
    }
}
