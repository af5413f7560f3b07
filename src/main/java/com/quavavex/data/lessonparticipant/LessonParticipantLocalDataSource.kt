/*
 * Adapts LessonParticipantDao to the LocalDataSource contract. Reads turn the DAO's entity flows
 * into flows of Success results holding domain participants, and writes convert a successful value
 * into an entity before inserting it. All DAO work runs on DispatcherProvider's io dispatcher:
 * reads switch to it through flowOn, writes through withContext.
 */
package com.quavavex.data.lessonparticipant

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.database.lessonparticipant.LessonParticipantDao
import com.quavavex.database.lessonparticipant.toLessonParticipant
import com.quavavex.database.lessonparticipant.toLessonParticipantEntity
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/** Lesson participants kept in the participant database, so they outlive the process. */
class LessonParticipantLocalDataSource @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantDao: LessonParticipantDao,
) : LocalDataSource<String, LessonParticipant> {

    /**
     * If the DAO emits no entity, the value falls back to defaultValue. If that is also null,
     * mapNotNull drops the emission, so the flow emits nothing for it instead of an error. For
     * example, a missing row with default p yields Success(p).
     */
    override fun getByKey(key: String, defaultValue: LessonParticipant?): Flow<Result<LessonParticipant>> =
        lessonParticipantDao.getById(key)
            .mapNotNull { entity -> (entity?.toLessonParticipant() ?: defaultValue)?.let { Result.Success(it) } }
            .flowOn(dispatcherProvider.io())

    /**
     * The map holds only the entities the DAO returns, keyed by entity id, so a requested id with
     * no row is simply absent. If two entities share an id, associate keeps the last one.
     */
    override fun getByKeySet(keys: Set<String>): Flow<Result<Map<String, LessonParticipant>>> =
        lessonParticipantDao.getByIds(keys.toList())
            .map { entities -> Result.Success(entities.associate { it.id to it.toLessonParticipant() }) }
            .flowOn(dispatcherProvider.io())

    /**
     * Results that are not Success are ignored, so an error never replaces a stored participant.
     */
    override suspend fun put(key: String, value: Result<LessonParticipant>) {
        if (value is Result.Success) {
            withContext(dispatcherProvider.io()) {
                lessonParticipantDao.insert(value.data.toLessonParticipantEntity())
            }
        }
    }
}
