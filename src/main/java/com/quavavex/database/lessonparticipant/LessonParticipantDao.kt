/*
 * Room DAO for the participant table: writes replace by id, and every read returns a Flow that
 * re-emits whenever the table changes.
 */
package com.quavavex.database.lessonparticipant

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonParticipantDao {
    /**
     * A row with an existing id is deleted and written again, so a repeated insert updates the row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg lessonParticipants: LessonParticipantEntity)

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM LessonParticipantEntity WHERE id = :id")
    fun getById(id: String): Flow<LessonParticipantEntity?>

    /**
     * An empty ids list gives an empty list.
     */
    @Query("SELECT * FROM LessonParticipantEntity WHERE id IN (:ids)")
    fun getByIds(ids: List<String>): Flow<List<LessonParticipantEntity>>

    /**
     * The caller builds the whole SQL, which must select the entity's columns; observedEntities
     * tells Room which table change re-runs it.
     */
    @RawQuery(observedEntities = [LessonParticipantEntity::class])
    fun getMany(query: SupportSQLiteQuery): Flow<List<LessonParticipantEntity>>
}
