/*
 * Defines five single-step migrations for the lesson database; each one runs the same
 * drop-and-create helper, so reaching version 8 from any version from 3 on leaves an empty table
 * in today's layout.
 */
package com.quavavex.database.lessonv2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The column steps between the old versions are not known here. LessonV2Entity only caches lessons
 * that the server holds, so each step rebuilds the table, empty, in the current schema; the
 * lessons are fetched again on their next read.
 */
private fun recreateLessonV2Table(connection: SQLiteConnection) {
  // Dropping first means that old columns and rows do not survive, whatever version the table came
  // from.
  connection.execSQL("DROP TABLE IF EXISTS `LessonV2Entity`")
  // This statement must match LessonV2Entity exactly, or the schema check on open fails; lists
  // such as studentIds are NOT NULL TEXT, and flags such as showWhiteboard are NOT NULL INTEGER.
  connection.execSQL("CREATE TABLE IF NOT EXISTS `LessonV2Entity` (`id` TEXT NOT NULL, `classSize` INTEGER NOT NULL, `lessonPartIds` TEXT NOT NULL, `numOpenSpots` INTEGER NOT NULL, `state` TEXT, `schedulingType` TEXT NOT NULL, `studentIds` TEXT NOT NULL, `tutorId` TEXT, `scheduledStartAt` INTEGER, `scheduledEndAt` INTEGER, `lessonPlanId` TEXT, `showLessonMaterials` INTEGER NOT NULL, `lessonStars` INTEGER, `requestedLessonPlanId` TEXT, `createdAt` INTEGER, `startedAt` INTEGER, `doneAt` INTEGER, `creatorId` TEXT, `tutorCancelReason` TEXT, `showWhiteboard` INTEGER NOT NULL, `whiteboardTimelineId` TEXT, `whiteboardId` TEXT, `platform` TEXT, `minutesRequested` INTEGER, `scheduledMinutes` INTEGER, `repeatingLessonSequenceId` TEXT, `difficultyLevel` TEXT, `rescheduledFromLessonId` TEXT, `subscriptionTier` TEXT, `ieltsMockTest` INTEGER, `tutoringTier` TEXT, PRIMARY KEY(`id`))")
}

/**
 * Upgrading from 3 to 8 runs this step and four more, rebuilding the table five times; the result
 * is the same empty table.
 */
internal class LessonV2Database_AutoMigration_3_4_Impl : Migration(3, 4) {
  override fun migrate(connection: SQLiteConnection) = recreateLessonV2Table(connection)
}

/**
 * Same rebuild as every other step.
 */
internal class LessonV2Database_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(connection: SQLiteConnection) = recreateLessonV2Table(connection)
}

internal class LessonV2Database_AutoMigration_5_6_Impl : Migration(5, 6) {
  override fun migrate(connection: SQLiteConnection) = recreateLessonV2Table(connection)
}

internal class LessonV2Database_AutoMigration_6_7_Impl : Migration(6, 7) {
  override fun migrate(connection: SQLiteConnection) = recreateLessonV2Table(connection)
}

/**
 * The last step, so its table must be the one Room expects at version 8.
 */
internal class LessonV2Database_AutoMigration_7_8_Impl : Migration(7, 8) {
  override fun migrate(connection: SQLiteConnection) = recreateLessonV2Table(connection)
}
