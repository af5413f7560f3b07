/*
 * Exposes tutor certificates through a caching repository that forwards every RepositoryWithCache
 * call to a RepositoryWithCacheImpl built over the remote data source. One extra method,
 * getTutorCertificates, skips the cache and queries that data source directly.
 */
package com.quavavex.data.tutorcertificate

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorcertificate.TutorCertificate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TutorCertificateRepository @Inject constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: TutorCertificateRemoteDataSource,
) : RepositoryWithCache<String, TutorCertificate, ApiRequestData> {

  /**
   * The helper is the only user of the coroutine scope; it and getTutorCertificates share one
   * remoteDataSource.
   */
  private val cacheImpl = RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
  )

  /**
   * Never passes through cacheImpl, so each call reaches the remote source and its results are not
   * stored by this class.
   */
  suspend fun getTutorCertificates(tutorId: String): Result<List<TutorCertificate>> = remoteDataSource.getTutorCertificates(tutorId)

  /**
   * Overloads without CacheOption leave the choice to cacheImpl's own default.
   */
  override fun getById(id: String) = cacheImpl.getById(id)
  override fun getById(id: String, cacheOption: CacheOption) = cacheImpl.getById(id, cacheOption)
  override fun getByIds(ids: Set<String>) = cacheImpl.getByIds(ids)
  override fun getByIds(ids: Set<String>, cacheOption: CacheOption) = cacheImpl.getByIds(ids, cacheOption)
  override fun getMany(params: ApiRequestData) = cacheImpl.getMany(params)
  override fun getMany(params: ApiRequestData, cacheOption: CacheOption) = cacheImpl.getMany(params, cacheOption)
  /**
   * Refresh calls go to cacheImpl for one id, a set of ids or a query.
   */
  override fun refresh(id: String) = cacheImpl.refresh(id)
  override fun refreshAll(ids: Set<String>) = cacheImpl.refreshAll(ids)
  override fun refreshMany(params: ApiRequestData) = cacheImpl.refreshMany(params)
}
