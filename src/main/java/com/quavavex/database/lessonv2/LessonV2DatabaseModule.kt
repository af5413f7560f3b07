/*
 * Hilt module that builds the lesson database file and exposes its DAO.
 */
package com.quavavex.database.lessonv2

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal abstract class LessonV2DatabaseModule {
  companion object {
    @Provides
    @JvmName("provideLessonV2Database")
    internal fun provideLessonV2Database(@ApplicationContext context: Context): LessonV2Database {
      // The file is named "lessonv2"; the migration chain applies to it.
      return Room
        .databaseBuilder(context, LessonV2Database::class.java, "lessonv2")
        .fallbackToDestructiveMigration()
        .build()
    }

    /**
     * Reuses the DAO held by the database.
     */
    @Provides
    @JvmName("provideLessonV2Dao")
    internal fun provideLessonV2Dao(lessonV2Database: LessonV2Database): LessonV2Dao = lessonV2Database.lessonV2Dao()
  }
}
