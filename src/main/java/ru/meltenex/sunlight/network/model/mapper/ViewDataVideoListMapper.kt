/*
 * Turns the JSON string in a NavigationData's viewData into a ViewDataVideoList with Gson. It
 * returns null when viewData is absent or the JSON is malformed; malformed input is logged and
 * also reported to Crashlytics.
 */
package ru.meltenex.sunlight.network.model.mapper

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataVideoList

class ViewDataVideoListMapper(private val jsonDataMapper: JsonDataMapper) : Mapper<NavigationData, ViewDataVideoList?> {

    override fun map(entity: NavigationData): ViewDataVideoList? {
        val viewData = entity.viewData
        var result: ViewDataVideoList? = null
        if (viewData != null) {
            try {
                result = Gson().fromJson(viewData, ViewDataVideoList::class.java)
            } catch (e: JsonSyntaxException) {
                // The log line gets only the raw JSON, while this fuller message with the target
                // class and exception goes to Crashlytics, wrapped as an IllegalArgumentException.
                val message = "parsing view data: " + viewData + " to class "+ViewDataVideoList::class.java + " finished with exception: "+e
                Log.e("JsonViewDataMapper", viewData)

                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(message))

            }
        }
        // Null here means either no view data or a parse failure, and callers cannot tell which.
        return result
    }
}
