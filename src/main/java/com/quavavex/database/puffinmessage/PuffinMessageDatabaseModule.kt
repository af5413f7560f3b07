/*
 * Hilt module that builds one database marked @Singleton and hands out both DAOs from it, so the
 * DAOs share one connection pool. The JvmName annotations set the JVM names that the generated
 * factories call.
 */
package com.quavavex.database.puffinmessage

import android.content.Context
import androidx.room.Room
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal abstract class PuffinMessageDatabaseModule {
  companion object {
    @Provides
    @Singleton
    @JvmName("providePuffinMessageDatabase\$puffin_message")
    internal fun providePuffinMessageDatabase(
      @ApplicationContext context: Context,
      puffinMessageConverters: PuffinMessageConverters,
    ): PuffinMessageDatabase {
      // Opens the file puffin_message with the application context. It registers the injected
      // converters object so Room uses that instance. fallbackToDestructiveMigration drops and
      // recreates the tables when the version changes and no migration exists, which loses the
      // stored messages and keys.
      return Room
        .databaseBuilder(context, PuffinMessageDatabase::class.java, "puffin_message")
        .addTypeConverter(puffinMessageConverters)
        .fallbackToDestructiveMigration()
        .build()
    }

    @Provides
    @Singleton
    @JvmName("providePuffinMessageDao\$puffin_message")
    internal fun providePuffinMessageDao(database: PuffinMessageDatabase): PuffinMessageDao = database.puffinMessageDao()

    @Provides
    @Singleton
    @JvmName("providePuffinMessageRemoteKeyDao\$puffin_message")
    internal fun providePuffinMessageRemoteKeyDao(database: PuffinMessageDatabase): PuffinMessageRemoteKeyDao =
      database.remoteKeyDao()
  }
}
