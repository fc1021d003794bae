/*
 * Parses the viewData JSON of a NavigationData into a ViewDataShare with Gson; a null viewData or
 * malformed JSON both give null, and malformed JSON is first logged and reported to Crashlytics.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataShare

class ViewDataShareMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataShare?> {

    /**
     * When viewData is null, let is skipped and the ?. chain gives null without creating a Gson.
     */
    override fun map(entity: NavigationData): ViewDataShare? = entity.viewData?.let { jsonData ->
        try {
            Gson().fromJson(jsonData, ViewDataShare::class.java)
        } catch (e: JsonSyntaxException) {
            val error = "parsing view data: $jsonData " +
                    "to class ${ViewDataShare::class.java} " +
                    "finished " +
                    "with exception: " +
                    "$e"
            Log.e(JsonDataMapper.TAG, jsonData)
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            null
        }
    }
}
