/*
 * Parses activity-feed JSON with a Gson that sends every TypedNotification through
 * ActivitiesNotificationDeserializer, which is given the subject deserializer. A "default" entry
 * becomes ActivitiesNotificationDefault, keeping its author, view data and a typed subject. An
 * entry of another type, with a missing or null type, or with malformed data comes back as a bare
 * TypedNotification, and the rest of the list still parses.
 */
package ru.meltenex.sunlight.play_share_user_activity

import activities.model.ActivitiesGroup
import app.notification.ActivitiesNotificationDefaultSubject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import notification.ActivitiesNotificationDefault
import notification.TypedNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.meltenex.sunlight.play_share_user_activity.data.model.notification.ActivitiesNotificationDeserializer
import ru.meltenex.sunlight.play_share_user_activity.data.model.subject.ActivitiesNotificationSubjectDeserializer

/** The activity feed's notifications: "default" ones with their subject, others as plain ones. */
class ActivitiesNotificationDeserializerTest {

    /**
     * Only TypedNotification gets the custom adapter; the subject deserializer works with its own
     * plain Gson.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(TypedNotification::class.java, ActivitiesNotificationDeserializer(ActivitiesNotificationSubjectDeserializer(Gson())))
        .create()

    @Test
    fun defaultNotificationsKeepAuthorAndSubject() {
        val json = """{"notifications": [
            {"type": "default", "data": {"author": {"name": "Anna"}, "view": "profile", "view_data": "42",
             "subject": {"type": "default", "data": {"view": "video", "view_data": "9"}}}},
            {"type": "promo"}]}"""

        val notifications = gson.fromJson(json, ActivitiesGroup::class.java).notifications!!

        val first = notifications[0] as ActivitiesNotificationDefault
        assertEquals("Anna", first.data.author?.name)
        assertEquals("42", first.data.viewData)
        assertEquals("9", (first.data.subject as ActivitiesNotificationDefaultSubject).data?.viewData)
        // The class check proves the entry is exactly the base type, not one of its subclasses.
        assertSame(TypedNotification::class.java, notifications[1].javaClass)
    }

    @Test
    fun aMalformedNotificationBecomesAnEmptyOne() {
        // "paragraphs" holds a string where the other entries of this type would be read as a
        // list.
        val json = """{"notifications": [{"type": "default", "data": {"paragraphs": "not a list"}}]}"""

        val notification = gson.fromJson(json, ActivitiesGroup::class.java).notifications!!.single()

        // The error stays within this one entry: the parse as a whole succeeds and returns the
        // plain base type.
        assertSame(TypedNotification::class.java, notification.javaClass)
    }

    @Test
    fun aNotificationWithoutATypeBecomesAPlainOneAndTheRestStay() {
        val json = """{"notifications": [{"data": {"view": "profile"}}, {"type": null}, {"type": "promo"}]}"""

        val notifications = gson.fromJson(json, ActivitiesGroup::class.java).notifications!!

        // A missing type and a null type both give the base class, and the valid "promo" entry
        // after them is still read.
        assertEquals(List(3) { TypedNotification::class.java }, notifications.map { it.javaClass })
    }
}
