/*
 * Supplies an ExecutorService on demand by asking SuperappApiCore's executor provider for one
 * named "vk-multiacc-thread", passing 5 as its second argument.
 */
package com.vk.superapp

import com.vk.superapp.api.core.SuperappApiCore
import java.util.concurrent.ExecutorService

/**
 * Executor supplier для мультиаккаунтности.
 */
object MultiAccExecutorSupplier : () -> ExecutorService {
    override fun invoke(): ExecutorService =
        SuperappApiCore.executorProvider.ExecutorProvider(
            "vk-multiacc-thread",
            5
        )
}
