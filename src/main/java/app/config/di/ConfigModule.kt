/*
 * Builds config dependencies: an API created by Retrofit, and a ConfigStore over the repository
 * that acts as both setter and reader.
 */
package app.config.di

import retrofit2.Retrofit
import ru.galrenix.appdating.config.data.repository.ConfigApi
import ru.galrenix.appdating.config.data.repository.DatingConfigRepository
import ru.galrenix.appdating.config.utils.ConfigProvider2
import ru.galrenix.appdating.config.utils.ConfigSetter
import ru.galrenix.appdating.config.utils.ConfigStore

class ConfigModule {

    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    /**
     * Returns the same object it receives, so the reader and the setter are one instance.
     */
    fun bindConfigReader(configSetter: ConfigSetter): ConfigProvider2 = configSetter

    fun provideConfigSetter(repository: DatingConfigRepository): ConfigSetter =
        ConfigStore(repository)
}
