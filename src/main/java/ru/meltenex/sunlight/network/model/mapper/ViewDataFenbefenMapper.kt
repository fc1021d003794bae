/*
 * Parses NavigationData.viewData as JSON into a ViewDataFenbefen, giving null when viewData is
 * null or the JSON is malformed; malformed input is logged and reported to Crashlytics.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataFenbefen

class ViewDataFenbefenMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataFenbefen?> {

    /**
     * The try/catch is an expression, so let returns either the parsed object or the catch block's
     * null.
     */
    override fun map(entity: NavigationData): ViewDataFenbefen? = entity.viewData?.let { jsonData ->
        try {
            Gson().fromJson(jsonData, ViewDataFenbefen::class.java)
        } catch (e: JsonSyntaxException) {
            val error = "parsing view data: $jsonData " +
                    "to class ${ViewDataFenbefen::class.java} " +
                    "finished " +
                    "with exception: " +
                    "$e"
            Log.e(JsonDataMapper.TAG, jsonData)
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            null
        }
    }


}
