package com.quavavex.data.tutor

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorStat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Tutors by id are cached in the tutor database; the other calls ask the server each time.
 */
class TutorRepository(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: TutorRemoteDataSource,
    localDataSource: TutorLocalDataSource,
) : RepositoryWithCache<String, Tutor, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
    localDataSource = localDataSource,
) {
    fun getTutorStat(tutorId: String): Flow<Result<TutorStat>> = flow { emit(remoteDataSource.getTutorStat(tutorId)) }

    /**
     * The tutors a new student can take a free trial lesson with.
     */
    fun forFreeTrial(): Flow<Result<FreeTrialTutors>> = flow { emit(remoteDataSource.forFreeTrial()) }

    /**
     * The tutors that the tutor search finds for [params], as its records hold them (their rating too).
     */
    suspend fun search(params: Map<String, Any>): Result<AlgoliaTutors> = remoteDataSource.algoliaSearch(params)

    /**
     * The id of the tutor whose profile link ends in [userlink].
     */
    suspend fun getTutorIdByUserLink(userlink: String): Result<String> = remoteDataSource.fetchIdByUserLink(userlink)
}
