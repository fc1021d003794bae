package identity

import com.vk.core.serialize.Serializer
import org.json.JSONObject

/**
 * An entry of the user's contact card (phone, email, address) as the identity screens list it.
 */
abstract class WebIdentity : Serializer.StreamParcelableAdapter() {
    abstract val label: IdentityLabel

    abstract val id: Int

    abstract val displayNumber: String

    abstract val title: String

    abstract val type: String

    abstract fun toJson(): JSONObject
}
