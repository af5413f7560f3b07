/*
 * Provides one database file named conversations as a Hilt singleton, and hands out both DAOs from
 * that same instance. The JvmName annotations fix the Java-visible names of the internal provider
 * methods.
 */
package com.quavavex.paging.conversations.db

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal abstract class ConversationWithTutorDatabaseModule {
  companion object {
    @Provides
    @Singleton
    @JvmName("provideConversationWithTutorDatabaseDatabase\$conversations")
    internal fun provideConversationWithTutorDatabaseDatabase(@ApplicationContext context: Context): ConversationWithTutorDatabase {
      // When no migration path exists for a version change, fallbackToDestructiveMigration drops
      // and recreates the tables, losing only cached conversations instead of failing to open.
      return Room
        .databaseBuilder(context, ConversationWithTutorDatabase::class.java, "conversations")
        .fallbackToDestructiveMigration()
        .build()
    }

    @Provides
    @Singleton
    @JvmName("provideConversationWithTutorDao\$conversations")
    internal fun provideConversationWithTutorDao(database: ConversationWithTutorDatabase): ConversationWithTutorDao =
      database.conversationWithTutorDao()

    @Provides
    @Singleton
    @JvmName("provideConversationWithTutorRemoteKeyDao\$conversations")
    internal fun provideConversationWithTutorRemoteKeyDao(database: ConversationWithTutorDatabase): ConversationWithTutorRemoteKeyDao =
      database.remoteKeyDao()
  }
}
