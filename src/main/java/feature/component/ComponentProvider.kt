package feature.component

import app.di.registry.BaseFeature
import app.navigation9.ScreenProvider

/**
 * Интерфейс провайдера компонентов.
 */
interface ComponentProvider : BaseFeature {
    /**
     * Возвращает провайдер экрана фичи.
     */
    fun getComponent(): ScreenProvider
}
