package serializer

import app.dating.config.DatingConfigData
import com.google.gson.Gson

/**
 * Writes the dating config as JSON for the process-wide shared copy.
 */
object ConfigSerializer {
    private val gson = Gson()

    fun serialize(config: DatingConfigData): String = gson.toJson(config)
}
