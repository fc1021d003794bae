/*
 * Exposes the config reader and config interactor that the config dependency graph provides.
 */
package app.config.di

import ru.galrenix.appdating.config.domain.DatingConfigInteractor
import ru.galrenix.appdating.config.utils.ConfigProvider2

interface ConfigComponent {
    fun getConfigReader(): ConfigProvider2
    fun getConfigInteractor(): DatingConfigInteractor
}
