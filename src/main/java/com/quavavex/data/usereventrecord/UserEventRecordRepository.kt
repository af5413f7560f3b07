/*
 * Fetches a user's record for a named event, creating one remotely when none exists, and dismisses
 * records; generic keyed access is delegated to RepositoryWithCacheImpl. Calls without caching go
 * straight to the remote source, while cached calls go through a mediator backed by an in-memory
 * cache. That mediator loads by calling getOrCreate again with no caching, and dismiss refreshes
 * its entry for the same user and event.
 */
package com.quavavex.data.usereventrecord

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.usereventrecord.UserEventRecord
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

@Singleton
class UserEventRecordRepository @Inject constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: UserEventRecordRemoteDataSource
) : RepositoryWithCache<String, UserEventRecord, ApiRequestData?>
by RepositoryWithCacheImpl(coroutineScope, remoteDataSource) {

  /**
   * Holds the record last loaded through the mediator for each user and event pair.
   */
  private val forStudentEventRecordDataSource: LocalDataSource<GetOrCreateParams, UserEventRecord> =
    InMemoryCache()

  private val forStudentEventRecordMediator = DataSourceMediator(
    coroutineScope,
    createOneShotSource<GetOrCreateParams, UserEventRecord> { params ->
      getOrCreate(
        params.userId,
        params.eventName
      ).first()
    },
    forStudentEventRecordDataSource
  )

  fun getOrCreate(
    userId: String,
    eventName: UserEventRecord.UserEventName,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<UserEventRecord>> {
    return if (cacheOption == CacheOption.NONE) {
      flow {
        // includeDismissed is true so that an existing dismissed record is reused rather than
        // creating a second one.
        val result = remoteDataSource.forUserCurrent(
          userId = userId,
          eventName = eventName.value,
          includeDismissed = true
        )

        if (result !is Result.Success) {
          emit(result.mapError())
          return@flow
        }

        if (result.data.isNotEmpty()) {
          // When several records come back, only the first is emitted.
          emit(result.data.first().wrapInSuccess())
          return@flow
        }

        // if no event record exists, create one
        emit(remoteDataSource.create(userId, eventName.value))
      }
    } else {
      forStudentEventRecordMediator.getByKey(
        GetOrCreateParams(userId, eventName),
        forceRefresh = cacheOption == CacheOption.FORCE_REFRESH
      )
    }
  }

  suspend fun dismiss(userId: String, eventId: String, eventName: UserEventRecord.UserEventName) {
    remoteDataSource.dismiss(userId, eventId)
    // The key must use the same eventName as cached reads, or the dismissed state will not show up
    // in their cached entry.
    forStudentEventRecordMediator.refresh(GetOrCreateParams(userId, eventName))
  }

  /**
   * Data-class equality lets two params with equal fields hit the same cache entry.
   */
  data class GetOrCreateParams(val userId: String, val eventName: UserEventRecord.UserEventName)
}
