/*
 * Maps a NavigationData to a ViewDataDorsaTo by parsing its viewData JSON with Gson. Null viewData
 * returns null without parsing; a JsonSyntaxException is caught after the raw JSON is logged and a
 * non-fatal report is sent to Crashlytics, so the result is null there too.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataDorsaTo

class ViewDataDorsaToMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataDorsaTo?> {

    override fun map(entity: NavigationData): ViewDataDorsaTo? {
        var viewData: ViewDataDorsaTo? = null
        entity.viewData?.let { jsonData ->

            try {
                viewData = Gson().fromJson(jsonData, ViewDataDorsaTo::class.java)
            } catch (e: JsonSyntaxException) {
                // The report text names the raw JSON, the target class and the caught exception,
                // so the failing payload can be traced from Crashlytics.
                val error = "parsing view data: $jsonData " +
                        "to class ${ViewDataDorsaTo::class.java} " +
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
