/*
 * Serves student balances as flows of Result values from a remote data source. The current balance
 * for a student goes through a local cache keyed by student id, while list queries call the remote
 * source on every collection. All remote work runs on the io dispatcher. Lookups by id or ids
 * throw instead of returning a flow.
 */
package com.quavavex.data.studentbalance

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.EndpointWithLocalCache
import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentbalance.StudentBalance
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.plus

class StudentBalanceRepository
@Inject
constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentBalanceRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider
) : Repository<String, StudentBalance, ApiRequestData> {
    // Throws as soon as it is called, before any flow exists, so callers get an exception rather
    // than a failed Result.
    override fun getById(id: String): Flow<Result<StudentBalance>> =
        throw UnsupportedOperationException(
            "StudentBalances is not actually a collection and shouldn't be fetched by ID"
        )

    // This is a cold flow: each collection makes one remote call and emits its single Result,
    // running on the io dispatcher.
    override fun getMany(params: ApiRequestData): Flow<Result<List<StudentBalance>>> =
        flow { emit(remoteDataSource.getMany(params)) }.flowOn(dispatcherProvider.io())

    // Cache loads run in the injected scope with the io dispatcher added; the lambda fetches the
    // current balance for the given student id.
    private val getCurrentStudentBalanceEndpointWithCache =
        EndpointWithLocalCache(
            getNewData = { studentId: String ->
                return@EndpointWithLocalCache remoteDataSource.getCurrentStudentBalance(studentId)
            },
            coroutineScope = coroutineScope + dispatcherProvider.io()
        )

    // Defaults to USE_CACHE; pass another CacheOption to change how the cache is used for this
    // request.
    fun getCurrentStudentBalance(
        studentId: String,
        cacheOption: CacheOption = CacheOption.USE_CACHE
    ): Flow<Result<StudentBalance>> =
        getCurrentStudentBalanceEndpointWithCache.getResults(studentId, cacheOption)

    fun refreshCurrentStudentBalance(
        studentId: String,
    ) {
        // Uses the same cached endpoint as getCurrentStudentBalance, with the same student id as
        // its key.
        getCurrentStudentBalanceEndpointWithCache.refresh(studentId)
    }

    // Like getMany, each collector starts its own remote call for this student at timeUtc.
    fun forStudent(
        studentId: String,
        timeUtc: Instant,
    ): Flow<Result<List<StudentBalance>>> =
        flow { emit(remoteDataSource.forStudent(studentId, timeUtc)) }
            .flowOn(dispatcherProvider.io())

    // Throws when called, like getById.
    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, StudentBalance>>> =
        throw UnsupportedOperationException(
            "StudentBalances is not actually a collection and shouldn't be fetched by IDs"
        )
}
