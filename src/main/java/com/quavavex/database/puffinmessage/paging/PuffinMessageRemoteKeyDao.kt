/*
 * Room DAO for the paging cursor kept per query label: store a cursor, read it back, or remove it.
 */
package com.quavavex.database.puffinmessage.paging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PuffinMessageRemoteKeyDao {
    /**
     * REPLACE means that storing a key for a label that already has one overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKey: PuffinMessageRemoteKeyEntity)

    @Query("SELECT * FROM PuffinMessageRemoteKeyEntity WHERE label = :query")
    suspend fun getByQuery(query: String): PuffinMessageRemoteKeyEntity?

    @Query("DELETE FROM PuffinMessageRemoteKeyEntity WHERE label = :query")
    suspend fun deleteByQuery(query: String)
}
