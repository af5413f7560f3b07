/*
 * Room database holding only the lesson participant table, at schema version 1.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavavex.database.util.Converters

/**
 * Converters supplies the conversions not covered by the participant enum converters.
 */
@Database(entities = [LessonParticipantEntity::class], version = 1)
@TypeConverters(Converters::class, LessonParticipantConverters::class)
abstract class LessonParticipantDatabase : RoomDatabase() {
    abstract fun lessonParticipantDao(): LessonParticipantDao
}
