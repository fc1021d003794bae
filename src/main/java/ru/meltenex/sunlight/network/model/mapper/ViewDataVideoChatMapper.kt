/*
 * Reads a ViewDataVideoChat from the JSON string in NavigationData.viewData using Gson. Malformed
 * JSON is caught, logged under JsonDataMapper.TAG and sent to Crashlytics; like a missing
 * viewData, it produces null.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataVideoChat

class ViewDataVideoChatMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataVideoChat?> {
    override fun map(entity: NavigationData): ViewDataVideoChat? = entity.viewData?.let { jsonData ->
        try {
            Gson().fromJson(jsonData, ViewDataVideoChat::class.java)
        } catch (e: JsonSyntaxException) {
            // Wrapping this text in an IllegalArgumentException gives Crashlytics a non-fatal
            // exception whose message holds the JSON, the target class and the parse error.
            val error = "parsing view data: $jsonData " +
                    "to class ${ViewDataVideoChat::class.java} " +
                    "finished " +
                    "with exception: " +
                    "$e"
            Log.e(JsonDataMapper.TAG, jsonData)
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            null
        }
    }

}
