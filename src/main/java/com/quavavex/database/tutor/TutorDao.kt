/*
 * Room DAO for cached tutors. Inserts overwrite conflicting rows, and both reads return Flows that
 * Room re-emits whenever the TutorEntity table changes.
 */
package com.quavavex.database.tutor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TutorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg tutors: TutorEntity)

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM TutorEntity WHERE id = :id")
    fun getById(id: String): Flow<TutorEntity?>

    @Query("SELECT * FROM TutorEntity WHERE id IN (:ids)")
    fun getByIds(ids: List<String>): Flow<List<TutorEntity>>
}
