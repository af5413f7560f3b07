package com.quavavex.data.tutor

import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.database.tutor.TutorDao
import com.quavavex.database.tutor.TutorEntity
import com.quavavex.database.tutor.toTutor
import com.quavavex.database.tutor.toTutorEntity
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutor.Tutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * Tutors stored in the tutor database, so they outlive the app's process. Reads and writes run on
 * the io dispatcher.
 */
class TutorLocalDataSource @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val tutorDao: TutorDao,
) : LocalDataSource<String, Tutor> {

    /**
     * Emits the stored tutor, and again whenever it is stored anew; until one is stored,
     * [defaultValue] (nothing when it is null).
     */
    override fun getByKey(key: String, defaultValue: Tutor?): Flow<Result<Tutor>> =
        tutorDao.getById(key)
            .mapNotNull { entity -> entity?.toTutor() ?: defaultValue }
            .map<Tutor, Result<Tutor>> { Result.Success(it) }
            .flowOn(dispatcherProvider.io())

    /**
     * Emits the stored tutors among [keys], keyed by id; keys with no stored tutor are left out.
     */
    override fun getByKeySet(keys: Set<String>): Flow<Result<Map<String, Tutor>>> =
        tutorDao.getByIds(keys.toList())
            .map<List<TutorEntity>, Result<Map<String, Tutor>>> { entities ->
                Result.Success(entities.associate { it.id to it.toTutor() })
            }
            .flowOn(dispatcherProvider.io())

    /**
     * Stores a loaded tutor; a failure stores nothing.
     */
    override suspend fun put(key: String, value: Result<Tutor>) {
        if (value is Result.Success) {
            withContext(dispatcherProvider.io()) { tutorDao.insert(value.data.toTutorEntity()) }
        }
    }
}
