/*
 * Turns the JSON view data carried in NavigationData into an AlveRioCodePopup domain model,
 * returning null when there is no view data or it fails to parse. Gson parses the data into
 * AlveRioCodePopupResponse, and toPopupModel then flattens its button and preview into the popup's
 * own fields.
 */
package dating.promocode.popup

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import promocode.model.AlveRioCodePopupResponse
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class AlveRioCodePopupMapper(
    private val jsonDataMapper: JsonDataMapper
) {
    /**
     * A missing viewData returns null without any report; only a JSON syntax error is logged and
     * sent to Crashlytics.
     */
    fun mapFromNavigationData(entity: NavigationData): AlveRioCodePopup? {
        val viewData = entity.viewData ?: return null
        // Malformed view data is reported and treated as no popup
        val response = try {
            Gson().fromJson(viewData, AlveRioCodePopupResponse::class.java)
        } catch (e: JsonSyntaxException) {
            val message = "parsing view data: " + viewData + " to class " +
                AlveRioCodePopupResponse::class.java.toString() +
                " finished with exception: " + e
            // The log line holds just the raw view data, while the full message, with the target
            // class and the exception, goes to Crashlytics wrapped in an IllegalArgumentException.
            Log.e("JsonViewDataMapper", viewData)
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(message))
            null
        }
        return response?.let(::toPopupModel)
    }

    /**
     * button is read without a null check, while a missing preview only leaves imagePreviewUrl
     * null.
     */
    private fun toPopupModel(response: AlveRioCodePopupResponse) = AlveRioCodePopup(
        title = response.title,
        subtitle = response.subtitle,
        promoCode = response.promoCode,
        buttonLabel = response.button.label,
        viewData = response.button.viewData,
        imagePreviewUrl = response.preview?.url,
        video = response.video
    )
}
