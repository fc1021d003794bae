/*
 * Analytics sink that holds a Gson instance and a private SharedPreferences file, opened only on
 * the first read of preferences through a lazy delegate.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class FavoriteItemsAnalytics(
    context: Context,
    private val gson: Gson,
) : AnalyticsSink {

    private val preferences by lazy {
        loadPreferences(context)
    }

    private fun loadPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("favorite_items_analytics_preferences", Context.MODE_PRIVATE)
    }

    private companion object {}
}
