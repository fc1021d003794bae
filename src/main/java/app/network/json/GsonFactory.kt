package app.network.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject

/** Makes the Gson instances that the network module provides. */
class GsonFactory @Inject constructor() {

    /** For the backend's API: absent fields stay out of the requests. */
    fun createGson(): Gson = GsonBuilder().create()

    /** Gson as it comes, for the callers that want no settings at all. */
    fun createDefaultGson(): Gson = Gson()

    /** For the requests that must send a field even when it is null. */
    fun createNullSerializableGson(): Gson = GsonBuilder().serializeNulls().create()
}
