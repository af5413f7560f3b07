/*
 * Room access to remote keys, one row per label. Inserting replaces the row for an existing label,
 * reading returns null when the label is absent, and deleting removes that label's row.
 */
package com.quavavex.paging.conversations.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationWithTutorRemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKey: ConversationWithTutorRemoteKeyEntity)

    @Query("SELECT * FROM ConversationWithTutorRemoteKeyEntity WHERE label = :query")
    suspend fun getByQuery(query: String): ConversationWithTutorRemoteKeyEntity?

    @Query("DELETE FROM ConversationWithTutorRemoteKeyEntity WHERE label = :query")
    suspend fun deleteByQuery(query: String)
}
