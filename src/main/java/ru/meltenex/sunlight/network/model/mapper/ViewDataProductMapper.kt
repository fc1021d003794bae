/*
 * Builds a ViewDataProduct from the viewData JSON string of a NavigationData via Gson. The result
 * is null when viewData is null or when parsing throws JsonSyntaxException; in the second case the
 * raw JSON is logged and a non-fatal IllegalArgumentException is recorded in Crashlytics.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataProduct

class ViewDataProductMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataProduct?> {

    override fun map(entity: NavigationData): ViewDataProduct? {
        // Default result; only a successful fromJson inside let replaces it.
        var viewData: ViewDataProduct? = null
        entity.viewData?.let { jsonData ->
            try {
                viewData = Gson().fromJson(jsonData, ViewDataProduct::class.java)
            } catch (e: JsonSyntaxException) {
                val error = "parsing view data: $jsonData " +
                        "to class ${ViewDataProduct::class.java} " +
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
