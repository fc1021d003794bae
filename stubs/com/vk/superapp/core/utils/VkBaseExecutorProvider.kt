// Stand-in for the VK mini-app SDK's default executors (com.vk.superapp.core.utils.VkBaseExecutorProvider),
// which no registry serves: a shared pool for plain work, a named single-thread executor with the given
// priority and keep-alive, and a cached pool.
package com.vk.superapp.core.utils

import com.vk.superapp.core.SuperappConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class VkBaseExecutorProvider : SuperappConfig.ExecutorFactories {
    private val default: ExecutorService by lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))
    }
    private val cached: ExecutorService by lazy { Executors.newCachedThreadPool() }

    override fun defaultExecutor(): ExecutorService = default

    override fun namedExecutor(threadName: String, priorityValue: Int, keepAliveTimeMs: Long): ExecutorService =
        ThreadPoolExecutor(0, 1, keepAliveTimeMs, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) { runnable ->
            Thread(runnable, threadName).apply {
                priority = priorityValue.coerceIn(Thread.MIN_PRIORITY, Thread.MAX_PRIORITY)
                isDaemon = true
            }
        }

    override fun cachedExecutor(): ExecutorService = cached
}
