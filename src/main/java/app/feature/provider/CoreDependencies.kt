/*
 * Lists what the core component hands to dependents: a ColorResolver, a DispatchersProvider, a
 * StringProvider and the Context.
 */
package app.feature.provider

import android.content.Context
import app.dispatchers.DispatchersProvider
import app.resources16.ColorResolver
import app.resources16.StringProvider

interface CoreDependencies {
    fun getResourceProvider(): ColorResolver
    fun getThemeProvider(): DispatchersProvider
    fun getResourceLoader(): StringProvider
    fun getContext(): Context
}
