/*
 * Abstract Room database base class that declares no members of its own.
 */
package com.vk.toggle.internal.storage.database

import androidx.room.RoomDatabase

abstract class FeatureDatabase : RoomDatabase()
