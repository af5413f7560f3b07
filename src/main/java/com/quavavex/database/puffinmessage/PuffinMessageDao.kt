/*
 * Room DAO for chat messages that replaces rows by id, observes rows by id, pages one
 * conversation's messages and can delete them.
 */
package com.quavavex.database.puffinmessage

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface PuffinMessageDao {
    /**
     * Replaces any stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg conversations: PuffinMessageEntity)

    @Query("SELECT * FROM PuffinMessageEntity WHERE id = :id")
    fun getById(id: String): Flow<PuffinMessageEntity?>

    @Query("SELECT * FROM PuffinMessageEntity WHERE id IN (:ids)")
    fun getByIds(ids: List<String>): Flow<List<PuffinMessageEntity>>

    /**
     * Rows come in descending id order, compared as text; the Int key is the page position, and
     * Room invalidates the source when the table changes.
     */
    @Query("SELECT * FROM PuffinMessageEntity WHERE conversationId = :conversationId ORDER BY id DESC")
    fun pagingSource(conversationId: String): PagingSource<Int, PuffinMessageEntity>

    /**
     * A blocking query for the earliest createdAt in the conversation, which returns null when the
     * conversation has no rows.
     */
    @Query("SELECT MIN(createdAt) FROM PuffinMessageEntity WHERE conversationId = :conversationId")
    fun firstUpdated(conversationId: String): Instant?

    @Query("DELETE FROM PuffinMessageEntity WHERE conversationId = :conversationId")
    fun clearAll(conversationId: String)

    /**
     * The caller's SQL must select message columns; a change to the table re-runs it.
     */
    @RawQuery(observedEntities = [PuffinMessageEntity::class])
    fun getMany(query: SupportSQLiteQuery): Flow<List<PuffinMessageEntity>>
}
