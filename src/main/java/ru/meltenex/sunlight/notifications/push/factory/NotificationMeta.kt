/*
 * Holds the text, image URLs and receipt time of one push notification as a Parcelable value, and
 * flattens itself into a Bundle.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * groupId defaults to a fresh random UUID, so two instances built from identical fields differ
 * unless it is passed.
 */
@Parcelize
data class NotificationMeta(val title: String,
                            val message: String,
                            val ticker: String,
                            val bigPicture: String?,
                            val largeIcon: String?,
                            val receivedAt: Long,
                            val groupId: String = UUID.randomUUID().toString()
) : Parcelable {

    private companion object Defaults

    /**
     * Every key has a meta: prefix, and null image URLs are stored as null entries rather than
     * left out.
     */
    fun toBundle(): Bundle = bundleOf(
            "meta:title" to title,
            "meta:message" to message,
            "meta:ticker" to ticker,
            "meta:big_picture" to bigPicture,
            "meta:large_icon" to largeIcon,
            "meta:received_at" to receivedAt,
            "meta:group_id" to groupId)
}
