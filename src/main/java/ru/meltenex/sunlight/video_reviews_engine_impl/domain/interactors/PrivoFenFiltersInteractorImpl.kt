/*
 * Persists video filter parameters in storage as one JSON string produced by the injected Gson,
 * and decodes them on each read. An empty stored string means no filters, so clearing writes one
 * and the getter then returns null.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import app.filters.FilterParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.meltenex.sunlight.extensions.nullIfEmpty
import ru.meltenex.sunlight.network.di.NullSerializableGson
import engine.VideoFiltersUseCase
import storage.VideoStorage

internal class PrivoFenFiltersInteractorImpl(
  private val filtersPreferences: VideoStorage,
  @NullSerializableGson
  private val gson: Gson
) : VideoFiltersUseCase {

  override fun saveFilters(filterParams: FilterParams) {
    val jsonParams = gson.toJson(filterParams)
    filtersPreferences.setFilters(jsonParams)
  }

  override fun clearFilters() {
    filtersPreferences.setFilters("")
  }

  override val filters: FilterParams?
    get() = filtersPreferences.getFilters().nullIfEmpty()?.let {
      // Each read builds a new FilterParams object from the stored JSON.
      gson.fromJson<FilterParams>(it, object : TypeToken<FilterParams>() {}.type)
    }

}
