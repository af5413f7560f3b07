/*
 * Hilt module that builds one participant database per component and hands out its DAO.
 */
package com.quavavex.database.lessonparticipant

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal abstract class LessonParticipantDatabaseModule {
  companion object {
    @Provides
    @Singleton
    @JvmName("provideLessonParticipantDatabase\$lesson_participant")
    internal fun provideLessonParticipantDatabase(@ApplicationContext context: Context): LessonParticipantDatabase {
      return Room
        .databaseBuilder(context, LessonParticipantDatabase::class.java, "lesson_participant")
        .fallbackToDestructiveMigration()
        .build()
    }

    /**
     * Unscoped, but the database returns one lazily created DAO, so every call yields the same
     * object.
     */
    @Provides
    @JvmName("provideLessonParticipantDao\$lesson_participant")
    internal fun provideLessonParticipantDao(lessonParticipantDatabase: LessonParticipantDatabase): LessonParticipantDao =
      lessonParticipantDatabase.lessonParticipantDao()
  }
}
