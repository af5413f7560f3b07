/*
 * Offers the shared cached repository behaviour for UserFeedback, plus a post that skips the cache
 * and goes straight to the remote data source.
 */
package com.quavavex.data.userfeedback

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedback.UserFeedback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The RepositoryWithCache members are forwarded to a RepositoryWithCacheImpl built from the same
 * scope and data source.
 */
class UserFeedbackRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: UserFeedbackRemoteDataSource,
) : RepositoryWithCache<String, UserFeedback, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /**
     * Sends the user's feedback about the app; nothing is cached.
     */
    suspend fun post(body: ApiRequestData): Result<UserFeedback> = remoteDataSource.post(body)
}
