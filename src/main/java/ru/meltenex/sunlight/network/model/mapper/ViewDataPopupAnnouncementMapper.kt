/*
 * Turns the JSON in NavigationData.viewData into a ViewDataPopupAnnouncement using a fresh Gson on
 * each call. Null viewData maps to null; a JsonSyntaxException is caught, logged and reported to
 * Crashlytics as an IllegalArgumentException, and then also maps to null.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataPopupAnnouncement

class ViewDataPopupAnnouncementMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataPopupAnnouncement?> {

    override fun map(entity: NavigationData): ViewDataPopupAnnouncement? = entity.viewData?.let { jsonData ->
        try {
            Gson().fromJson(jsonData, ViewDataPopupAnnouncement::class.java)
        } catch (e: JsonSyntaxException) {
            val error = "parsing view data: $jsonData " +
                    "to class ${ViewDataPopupAnnouncement::class.java} " +
                    "finished " +
                    "with exception: " +
                    "$e"
            Log.e(JsonDataMapper.TAG, jsonData)
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(error))
            // As the last expression of the catch block, this becomes the result of let and so of
            // map.
            null
        }
    }
}
