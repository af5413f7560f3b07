/*
 * Repository for student–tutor interest events: the id-keyed reads come by delegation from a
 * RepositoryWithCacheImpl built on the given scope and remote source, while creating an event goes
 * straight to the remote source.
 */
package com.quavavex.data.studenttutorinterestevent

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin's by forwards every RepositoryWithCache member to the instance built here at
 * construction; the same remoteDataSource feeds that instance and create.
 */
class StudentTutorInterestEventRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentTutorInterestEventRemoteDataSource,
) : RepositoryWithCache<String, StudentTutorInterestEvent, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /**
     * Records that the student showed interest in the tutor; nothing is cached.
     */
    suspend fun create(studentTutorInterestEvent: StudentTutorInterestEvent): Result<StudentTutorInterestEvent> =
        remoteDataSource.create(studentTutorInterestEvent)
}
