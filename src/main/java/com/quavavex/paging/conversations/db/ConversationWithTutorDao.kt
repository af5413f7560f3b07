/*
 * Room access to the cached conversation rows: inserts that replace on conflict, a paging source,
 * the oldest stored time, and a delete. The last three filter rows by user id.
 */
package com.quavavex.paging.conversations.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.Instant

@Dao
interface ConversationWithTutorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg conversations: ConversationWithTutorEntity)

    /**
     * In SQLite, NULL sorts lowest, so rows without lastUpdate come last in this descending order.
     */
    @Query("SELECT * FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || :userId || '%' ORDER BY lastUpdate DESC")
    fun pagingSource(userId: String): PagingSource<Int, ConversationWithTutorEntity>

    /**
     * MIN over no matching rows gives NULL, so the result is null when the user has nothing
     * cached.
     */
    @Query("SELECT MIN(createdAt) FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || :userId || '%'")
    fun firstUpdated(userId: String): Instant?

    @Query("DELETE FROM ConversationWithTutorEntity WHERE participantIds LIKE '%' || :userId || '%'")
    fun clearAll(userId: String)
}
