package di

import android.content.Context
import app.di3.AppComponent2
import app.di3.AppComponentBuilder

/**
 * Builds the application component from the application context, with the default identifier.
 */
class AppComponentParams(private val applicationContext: Context) {

    fun create(): AppComponent2 = AppComponentBuilder(applicationContext).buildComponent()
}
