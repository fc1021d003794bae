package com.vk.superapp

import app.dependency.DefaultDependencyProvider
import app.optional.OptionalDependencyProvider
import app.vendor.SuperappVendorConfig

/**
 * Собирает провайдеры зависимостей для Superapp.
 * Провайдеры, которые недоступны, пропускаются.
 */
object SuperappDependencyProvider {
    
    /**
     * Создает конфигурацию Superapp Vendor с зависимостями.
     * 
     * @return SuperappVendorConfig с доступными провайдерами зависимостей
     */
    fun createDependencies(): SuperappVendorConfig = SuperappVendorConfig(
        providers = listOfNotNull(
            runCatching { DefaultDependencyProvider }.getOrNull(),
            runCatching { OptionalDependencyProvider }.getOrNull()
        )
    )
}
