/*
 * Room database base type whose only member exposes the event data access object.
 */
package ru.meltenex.sunlight.sunlight_analytics.db

import androidx.room.RoomDatabase
import events2.EventRepository

abstract class ProductAnalyticsDatabase : RoomDatabase() {

    abstract fun eventDao(): EventRepository
}
