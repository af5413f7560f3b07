/*
 * Defines the Room database that stores messages and their paging remote keys. Its two abstract
 * accessors are the only way the DI module reaches the DAOs.
 */
package com.quavavex.database.puffinmessage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyEntity
import com.quavavex.database.util.Converters

/**
 * Room checks the stored schema against version 1, so changing either entity also requires raising
 * this number.
 */
@Database(entities = [PuffinMessageEntity::class, PuffinMessageRemoteKeyEntity::class], version = 1)
@TypeConverters(Converters::class, PuffinMessageConverters::class)
abstract class PuffinMessageDatabase : RoomDatabase() {
    abstract fun puffinMessageDao(): PuffinMessageDao

    abstract fun remoteKeyDao(): PuffinMessageRemoteKeyDao
}
