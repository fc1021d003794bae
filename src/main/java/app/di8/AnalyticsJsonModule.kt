/*
 * Supplies an AnalyticsMapToJsonMapperImpl built on the Gson the graph provides; being unscoped,
 * it yields a new mapper for each request.
 */
package app.di8

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.AnalyticsMapToJsonMapperImpl

@Module
class AnalyticsJsonModule {

    @Provides
    fun provideAnalyticsMapper(gson: Gson): AnalyticsMapToJsonMapperImpl =
        AnalyticsMapToJsonMapperImpl(gson)
}
