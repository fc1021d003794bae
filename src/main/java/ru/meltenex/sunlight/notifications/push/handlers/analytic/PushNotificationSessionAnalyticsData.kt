/*
 * Holds a push notification's analytics fields and writes them to and reads them from a Parcel as
 * eight nullable strings in field order; the secondary constructor and titleForAnalytics shape
 * what goes in and what is reported.
 */
package ru.meltenex.sunlight.notifications.push.handlers.analytic

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.meltenex.sunlight.extensions.nullIfEmpty

/**
 * Analytic-данные пуш-уведомления
 */
@Keep
data class PushNotificationSessionAnalyticsData(
    val id: String?,
    val title: String?,
    val analyticsTitle: String?,
    val type: String?,
    val sender: String?,
    val banner: String?,
    val description: String?,
    val json: String?
) : Parcelable {

    /**
     * Stores a Sender as its senderName, so Sender.PUSHWOOSH is kept as "Pushwoosh" and a null
     * sender stays null.
     */
    constructor(
        id: String?,
        title: String?,
        analyticsTitle: String?,
        type: String?,
        sender: Sender?,
        banner: String?,
        description: String?,
        json: String?
    ) : this(id, title, analyticsTitle, type, sender?.senderName, banner, description, json)

    /**
     * Falls back to title when analyticsTitle is null or nullIfEmpty turns it into null; for
     * example, analyticsTitle "" with title "Sale" gives "Sale".
     */
    val titleForAnalytics: String?
        get() = analyticsTitle?.nullIfEmpty() ?: title

    /**
     * Имена возможных отправителей пуш-уведомлений
     */
    enum class Sender(val senderName: String) {
        /**
         * The sender field stores senderName, not the constant's name.
         */
        GALVENOR("Galvenor"),
        PUSHWOOSH("Pushwoosh")
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationSessionAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): PushNotificationSessionAnalyticsData {
            // Reads the strings in the same order writeToParcel writes them; only their position
            // decides which field each string fills.
            return PushNotificationSessionAnalyticsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationSessionAnalyticsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order follows the primary constructor's parameters, which createFromParcel relies
     * on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(analyticsTitle)
        dest.writeString(type)
        dest.writeString(sender)
        dest.writeString(banner)
        dest.writeString(description)
        dest.writeString(json)
    }
}
