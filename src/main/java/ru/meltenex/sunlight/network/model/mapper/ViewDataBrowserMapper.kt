/*
 * Decodes the JSON string in NavigationData.viewData into a ViewDataBrowser with a new Gson. A
 * missing viewData yields null; malformed JSON is logged under JsonDataMapper.TAG and reported to
 * Crashlytics as an IllegalArgumentException, and it also yields null.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataBrowser

class ViewDataBrowserMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataBrowser?> {

    override fun map(entity: NavigationData): ViewDataBrowser? {
        // Assigned only when parsing succeeds; every other path reaches the return with it still
        // null.
        var viewData: ViewDataBrowser? = null
        entity.viewData?.let { jsonData ->
            try {
                // Only JsonSyntaxException is caught below; any other exception from parsing
                // reaches the caller.
                viewData = Gson().fromJson(jsonData, ViewDataBrowser::class.java)
            } catch (e: JsonSyntaxException) {
                val error = "parsing view data: $jsonData " +
                        "to class ${ViewDataBrowser::class.java} " +
                        "finished " +
                        "with exception: " +
                        "$e"
                Log.e(JsonDataMapper.TAG, jsonData)
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            }
        }
        return viewData
    }
}
