/*
 * Supplies a Gson instance through an accessor annotated with NullSerializableGson.
 */
package app.gson

import com.google.gson.Gson
import ru.meltenex.sunlight.network.di.NullSerializableGson

interface GsonProvider {

    @NullSerializableGson
    fun gson(): Gson
}
