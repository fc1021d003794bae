package ru.meltenex.sunlight.network.model.viewdata

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import ru.meltenex.sunlight.Logger2

/**
 * The alternate names let Gson read payloads that use type/value/title keys, and mall_name or
 * label for the title, as well as view/view_data/view_title.
 */
data class ViewData(
    @SerializedName(value = "view", alternate = ["type"])
    override val viewType: ViewType?,
    @SerializedName(value = "view_data", alternate = ["value"])
    override val viewData: String?,
    @SerializedName(value = "view_title", alternate = ["title","mall_name","label"])
    override val viewTitle: String?,
) : NavigationData, Serializable {

    //создание из строкового типа экрана, при неизвестном типе viewType = null
    constructor(
        title: String?,
        view: String,
        viewData: String?
    ) : this(
        viewType = safeEnumValueOf<ViewType>(view),
        viewData = viewData,
        viewTitle = title,
    )

    companion object {

        // Matches enum constant names, not the @SerializedName values, after uppercasing; "cart"
        // gives CART, but "openDating" gives OPENDATING and fails, as does "sl_player".
        inline fun <reified T : Enum<T>> safeEnumValueOf(string: String): T? {
            // Locale.ROOT: in the phone's locale, Turkish upper-cases i to a dotted İ, a name that
            // matches no constant.
            val valueStr = string.uppercase(Locale.ROOT)
            return try {
                enumValueOf<T>(valueStr)
            } catch (e: Throwable) {
                // The original message is kept here because only the cause, not the exception
                // itself, is passed on.
                val message = "${e.message}, error parsing $valueStr to ${T::class}"
                Logger2.logException(
                    "safeEnumValueOf",
                    Throwable(message, e.cause)
                )
                null
            }
        }

    }
}
