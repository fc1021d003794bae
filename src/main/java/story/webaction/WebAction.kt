/*
 * Base type for story sticker actions, which write themselves to both a Serializer and JSON.
 */
package story.webaction

import com.vk.core.serialize.Serializer
import org.json.JSONObject

abstract class WebAction : Serializer.BaseSerializable() {

    abstract fun toJson(): JSONObject

}
