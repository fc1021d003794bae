package storage

import android.content.Context

/** The video reviews engine's preferences: the saved feed filters as JSON. */
class VideoStorage(context: Context) {
    private val preferences = context.getSharedPreferences("video_reviews_engine", Context.MODE_PRIVATE)

    fun getFilters(): String = preferences.getString(KEY_FILTERS, "").orEmpty()

    fun setFilters(json: String) {
        preferences.edit().putString(KEY_FILTERS, json).apply()
    }

    private companion object {
        const val KEY_FILTERS = "filters"
    }
}
