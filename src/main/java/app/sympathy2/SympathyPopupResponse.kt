/*
 * Carries the sympathy popup payload, which Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel stores the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together. The skip button is written with
 * its own presence flag and its own parcel data. The other nested objects go through
 * writeParcelable and readParcelable.
 */
package app.sympathy2

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.meltenex.sunlight.network.model.ButtonWithViewDataResponse
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Video

/**
 * The main button accepts either the button or the video_review_create_button JSON key.
 */
data class SympathyPopupResponse(

        @SerializedName("title")
        val title: String,

        @SerializedName("label")
        val label: String,

        @SerializedName(value = "button", alternate = ["video_review_create_button"])
        val dataButton: ButtonWithViewDataResponse,

        @SerializedName("skip_button")
        val skipButton: SympathyButtonResponse?,

        @SerializedName("front_image")
        val frontImage: Image,

        @SerializedName("background_image")
        val backgroundImage: Image?,

        @SerializedName("video")
        val video: Video?,

        @SerializedName("preview")
        val preview: Image?,

        @SerializedName("second_button")
        val secondDataButton: ButtonWithViewDataResponse?,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the parcel format: title, label, main button, skip flag plus data, front
     * image, background image, video, preview, second button.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(label)
            writeParcelable(dataButton, flags)

            // presence flag, followed by the button's own parcel data when present
            if (skipButton != null) {
                // A 1 tells createFromParcel to decode a SympathyButtonResponse from the bytes
                // that follow; a 0 means null with nothing written after it.
                writeInt(1)
                skipButton.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }

            writeParcelable(frontImage, flags)
            // writeParcelable accepts null for these optional fields, and readParcelable then
            // returns null for them.
            writeParcelable(backgroundImage, flags)
            writeParcelable(video, flags)
            writeParcelable(preview, flags)
            writeParcelable(secondDataButton, flags);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SympathyPopupResponse> = object : Parcelable.Creator<SympathyPopupResponse> {
            override fun createFromParcel(source: Parcel): SympathyPopupResponse {
                return source.run {
                    // Non-null properties are unwrapped with !!, so a parcel lacking those values
                    // throws NullPointerException instead of building a partial object.
                    SympathyPopupResponse(
                            title = readString()!!,
                            label = readString()!!,
                            dataButton = readParcelable(SympathyPopupResponse::class.java.classLoader)!!,
                            skipButton = if (readInt() == 0) null else parcelableCreator<SympathyButtonResponse>().createFromParcel(source),
                            frontImage = readParcelable(SympathyPopupResponse::class.java.classLoader)!!,
                            backgroundImage = readParcelable(SympathyPopupResponse::class.java.classLoader),
                            video = readParcelable(SympathyPopupResponse::class.java.classLoader),
                            preview = readParcelable(SympathyPopupResponse::class.java.classLoader),
                            secondDataButton = readParcelable(SympathyPopupResponse::class.java.classLoader))
                }
            }

            // Returns an empty array of the requested size, as the Parcelable.Creator contract
            // requires.
            override fun newArray(size: Int): Array<SympathyPopupResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
