/*
 * Dagger module for the core bindings: the constructor's Context feeds provideResourceProvider,
 * which wraps it in a ContextResourceProvider, and that ColorResolver is handed back again as the
 * StringProvider; the DispatchersProvider is ThemeConstants.defaultProvider.
 */
package app.feature.provider

import android.content.Context
import app.dispatchers.DispatchersProvider
import app.dispatchers.ThemeConstants
import app.resources16.ColorResolver
import app.resources16.ContextResourceProvider
import app.resources16.StringProvider
import dagger.Module
import dagger.Provides

@Module
class CoreModule(
    private val context: Context,
) {

    @Provides
    fun getThemeProvider(): DispatchersProvider {
        return ThemeConstants.defaultProvider
    }

    @Provides
    fun provideResourceProvider(context: Context): ColorResolver {
        return ContextResourceProvider(context)
    }

    @Provides
    fun provideResourceLoader(resourceProvider: ColorResolver): StringProvider {
        return resourceProvider
    }

    @Provides
    fun provideContext(): Context {
        return context
    }
}
