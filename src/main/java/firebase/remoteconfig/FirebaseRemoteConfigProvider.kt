/*
 * Serializes the stored remote config map to a JSON string with Gson. The storage is created
 * lazily on first read, and the method falls back to an empty JSON object if serialization throws.
 */
package firebase.remoteconfig

import android.content.Context
import app.web.storage.FirebaseConfigStorage
import com.google.gson.Gson
import javax.inject.Inject
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.toStringOrEmpty

class FirebaseRemoteConfigProvider @Inject constructor(
    context: Context,
    private val gson: Gson
) : RemoteConfigProvider {

    /**
     * Storage creation is deferred until the first getConfigJson call; in its default synchronized
     * mode, lazy creates the storage only once, even with concurrent callers.
     */
    private val configLazy = lazy {
        FirebaseConfigStorage.create(
            context = context
        )
    }

    private val remoteConfigClient get() = configLazy.value

    /**
     * Only exceptions from Gson are caught here: they are logged together with the map's text and
     * turned into "{}".
     */
    override fun getConfigJson(): String =
        remoteConfigClient.readAll().let { configMap ->
            try {
                gson.toJson(configMap)
            } catch (e: Exception) {
                Logger.error("FirebaseRemoteConfigProvider", configMap.toStringOrEmpty())
                Logger.exception("FirebaseRemoteConfigProvider", e)
                "{}"
            }
        }

    companion object

}
