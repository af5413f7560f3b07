/*
 * Room database with the tutor table only, at schema version 6, using the shared converters.
 */
package com.quavavex.database.tutor

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavavex.database.util.Converters

@Database(entities = [TutorEntity::class], version = 6)
@TypeConverters(Converters::class)
abstract class TutorDatabase : RoomDatabase() {
    abstract fun tutorDao(): TutorDao
}
