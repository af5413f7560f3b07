/*
 * Provides the tutor Room database as one shared instance named "tutor" and hands out its
 * TutorDao. When no migration path exists, the database is dropped and rebuilt, losing stored
 * tutors.
 */
package com.quavavex.database.tutor

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal abstract class TutorDatabaseModule {
  companion object {
    @Provides
    @Singleton
    @JvmName("provideTutorDatabase\$tutor")
    internal fun provideTutorDatabase(@ApplicationContext context: Context): TutorDatabase {
      return Room
        .databaseBuilder(context, TutorDatabase::class.java, "tutor")
        .fallbackToDestructiveMigration()
        .build()
    }

    /**
     * Not scoped, but tutorDao returns the database's lazily built instance, so callers still
     * share one DAO.
     */
    @Provides
    @JvmName("provideTutorDao\$tutor")
    internal fun provideTutorDao(tutorDatabase: TutorDatabase): TutorDao = tutorDatabase.tutorDao()
  }
}
