/*
 * Serializes NavigationData to a JSON string, reusing one Gson instance for this mapper's
 * lifetime.
 */
package ru.meltenex.sunlight.network.model.mapper

import com.google.gson.Gson
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class NavigationDataToJsonMapper {

    private val gson = Gson()

    fun dataToJson(data: NavigationData): String {
        return gson.toJson(data)
    }
}
