/*
 * Provides student onboarding data by wrapping remote calls in cold flows that emit one result per
 * collection, and delegates the cached-repository interface to an implementation built on the same
 * remote source. Lookups of the current onboarding by user id can also go through a mediator
 * backed by an in-memory cache, which refreshCurrent updates.
 */
package com.quavavex.data.studentonboarding

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import com.quavavex.service.studentonboarding.models.StudentOnboardingRequestBody
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudentOnboardingRepository @Inject constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: StudentOnboardingRemoteDataSource,
) : RepositoryWithCache<String, StudentOnboarding, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
  ) {

  /**
   * Read and written only through currentMediator, so getByKey and refresh share these entries.
   */
  private val localDataSource: LocalDataSource<String, StudentOnboarding> = InMemoryCache<String, StudentOnboarding>()
  /**
   * The one-shot source ignores the key, so every user id is loaded with the same remote current()
   * call and the id only picks the cache entry.
   */
  private val currentMediator: DataSourceMediator<String, StudentOnboarding> =
    DataSourceMediator(
      coroutineScope = coroutineScope,
      remoteDataSource = createOneShotSource { remoteDataSource.current() as Result<StudentOnboarding> },
      localDataSource = localDataSource
    )

  suspend fun create(userId: String) = remoteDataSource.post(StudentOnboardingRequestBody(userId))
  fun current() = flow { emit(remoteDataSource.current()) } as Flow<Result<StudentOnboarding>>

  fun current(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<StudentOnboarding>> {
    // NONE skips the cache and asks the remote source directly
    return if (cacheOption == CacheOption.NONE) {
      flow { emit(remoteDataSource.current()) } as Flow<Result<StudentOnboarding>>
    } else {
      // FORCE_REFRESH passes true, so the mediator reloads; any other non-NONE option passes
      // false.
      currentMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }
  }

  fun snoozeAuthorizedStudentOnboarding() = flow {
    emit(remoteDataSource.snoozeAuthorizedStudentOnboarding())
  } as Flow<Result<StudentOnboarding>>
  fun acknowledgeScheduledAuthorizedStudentOnboarding() = flow {
    emit(remoteDataSource.acknowledgeScheduledAuthorizedStudentOnboarding())
  } as Flow<Result<StudentOnboarding>>
  fun formattedTrialPrice(
    id: String
  ) = flow {
    emit(remoteDataSource.formattedTrialPrice(id))
  } as Flow<Result<String>>

  /**
   * Updates the cache entry that current(userId, non-NONE option) reads.
   */
  fun refreshCurrent(userId: String) = currentMediator.refresh(userId)

}
