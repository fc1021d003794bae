/*
 * Gson adapter for LoadImage: it writes only the URL, and on reading it downloads the bitmap for
 * that URL, serving repeated URLs from an in-memory cache. Its dependencies come from
 * SdkComponentHolder at construction, so that component must exist before the adapter is created.
 */
package xyz.ixrenia.screenshot

import android.graphics.Bitmap

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import dagger.Lazy

import ru.ixrenia.sdk.api.network.entities.LoadImage

class LoadImageAdapter : JsonSerializer<LoadImage>, JsonDeserializer<LoadImage> {
    /**
     * Shared by all deserializations on this instance and keyed by the exact URL string; nothing
     * here removes entries.
     */
    val bitmapCache = ConcurrentHashMap<String, Bitmap>()
    lateinit var networkApi: Lazy<CampaignApiClient>

    init {
        SdkComponentHolder.getSdkComponent().injectWidgets(this)
    }

    override fun serialize(src: LoadImage, srcType: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.url)

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): LoadImage {
        var url = String.empty()
        var bitmap: Bitmap? = null
        if (json.asString != null && json.asString.isNotEmpty()) {
            try {
                url = json.asString
                // Blocks the calling thread for up to five seconds. A timeout or fetch error lands
                // in the catch, leaving the bitmap null but keeping the URL.
                bitmap = if (bitmapCache.containsKey(url)) bitmapCache[url] else networkApi.get().fetchImage(url)
                    .get(5, TimeUnit.SECONDS).also { result ->
                        bitmapCache[url] = result
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return LoadImage(url, bitmap)
    }
}
