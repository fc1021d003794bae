/*
 * Creates the product analytics database through ProductAnalyticsDatabaseProvider and exposes its
 * event DAO to the graph as the EventRepository binding.
 */
package app.di8

import android.content.Context
import dagger.Module
import dagger.Provides
import events2.EventRepository
import ru.meltenex.sunlight.sunlight_analytics.db.ProductAnalyticsDatabase
import app.analytics.storage.ProductAnalyticsDatabaseProvider

@Module
class DatabaseModule {

    /**
     * Has no scope annotation, so Dagger calls createDatabase for each request.
     */
    @Provides
    fun provideProductAnalyticsDatabase(context: Context): ProductAnalyticsDatabase =
        ProductAnalyticsDatabaseProvider.createDatabase(context)

    @Provides
    fun provideAnalyticsDao(analyticsDatabase: ProductAnalyticsDatabase): EventRepository =
        analyticsDatabase.eventDao()
}
