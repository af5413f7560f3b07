/*
 * Room DAO for cached lessons, using the same replace-by-id writes and table-observing Flow reads
 * as the participant DAO.
 */
package com.quavavex.database.lessonv2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonV2Dao {
    /**
     * A lesson already stored under the same id is replaced as a whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg lessons: LessonV2Entity)

    /**
     * Emits null until a row with this id exists.
     */
    @Query("SELECT * FROM LessonV2Entity WHERE id = :id")
    fun getById(id: String): Flow<LessonV2Entity?>

    @Query("SELECT * FROM LessonV2Entity WHERE id IN (:ids)")
    fun getByIds(ids: List<String>): Flow<List<LessonV2Entity>>

    /**
     * Flows from the caller-built query re-run whenever LessonV2Entity changes.
     */
    @RawQuery(observedEntities = [LessonV2Entity::class])
    fun getMany(query: SupportSQLiteQuery): Flow<List<LessonV2Entity>>
}
