/*
 * Room database for cached lessons at version 8, with a chain of single-step migrations from
 * version 3.
 */
package com.quavavex.database.lessonv2

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavavex.database.util.Converters

@Database(
    entities = [LessonV2Entity::class],
    version = 8,
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
    ],
)
/**
 * Converters come first and LessonV2Converters supplies the lesson enums.
 */
@TypeConverters(Converters::class, LessonV2Converters::class)
abstract class LessonV2Database : RoomDatabase() {
    abstract fun lessonV2Dao(): LessonV2Dao
}
