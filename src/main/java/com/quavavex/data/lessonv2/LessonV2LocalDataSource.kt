/*
 * Adapts LessonV2Dao to the LocalDataSource contract for lessons. DAO entity flows become flows of
 * Success results holding LessonV2 values, and successful writes are converted to entities and
 * inserted. Reads run on the io dispatcher via flowOn, and writes run there via withContext.
 */
package com.quavavex.data.lessonv2

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.database.lessonv2.LessonV2Dao
import com.quavavex.database.lessonv2.toLessonV2
import com.quavavex.database.lessonv2.toLessonV2Entity
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/** Lessons kept in the lesson database, so they outlive the process. */
class LessonV2LocalDataSource @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Dao: LessonV2Dao,
) : LocalDataSource<String, LessonV2> {

    /**
     * A missing entity falls back to defaultValue. When both are null, mapNotNull drops that
     * emission, so collectors receive nothing instead of an error.
     */
    override fun getByKey(key: String, defaultValue: LessonV2?): Flow<Result<LessonV2>> =
        lessonV2Dao.getById(key)
            .mapNotNull { entity -> (entity?.toLessonV2() ?: defaultValue)?.let { Result.Success(it) } }
            .flowOn(dispatcherProvider.io())

    /**
     * Only ids the DAO returns appear in the map. If duplicate entity ids occur, associate keeps
     * the last one.
     */
    override fun getByKeySet(keys: Set<String>): Flow<Result<Map<String, LessonV2>>> =
        lessonV2Dao.getByIds(keys.toList())
            .map { entities -> Result.Success(entities.associate { it.id to it.toLessonV2() }) }
            .flowOn(dispatcherProvider.io())

    /**
     * Results that are not Success are skipped, so a failed fetch leaves the stored lesson
     * unchanged.
     */
    override suspend fun put(key: String, value: Result<LessonV2>) {
        if (value is Result.Success) {
            withContext(dispatcherProvider.io()) { lessonV2Dao.insert(value.data.toLessonV2Entity()) }
        }
    }
}
