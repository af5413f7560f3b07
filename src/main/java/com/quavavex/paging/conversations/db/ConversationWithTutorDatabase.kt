/*
 * Room database holding the conversation rows and the remote paging keys at schema version 2.
 * Version 1 is upgraded through the declared auto-migration, and Converters supplies the column
 * conversions for its entities and DAOs.
 */
package com.quavavex.paging.conversations.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavavex.database.util.Converters

@Database(
    entities = [ConversationWithTutorEntity::class, ConversationWithTutorRemoteKeyEntity::class],
    version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2)],
)
@TypeConverters(Converters::class)
abstract class ConversationWithTutorDatabase : RoomDatabase() {
    abstract fun conversationWithTutorDao(): ConversationWithTutorDao

    abstract fun remoteKeyDao(): ConversationWithTutorRemoteKeyDao
}
