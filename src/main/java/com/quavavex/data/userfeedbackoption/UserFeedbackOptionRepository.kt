/*
 * Exposes user feedback options. Cached keyed operations are delegated to RepositoryWithCacheImpl,
 * while the per-language list is read straight from the remote source.
 */
package com.quavavex.data.userfeedbackoption

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userfeedbackoption.UserFeedbackOption
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The same remoteDataSource instance backs both the delegate and getAll, so both paths hit one
 * source.
 */
class UserFeedbackOptionRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: UserFeedbackOptionRemoteDataSource,
) : RepositoryWithCache<String, UserFeedbackOption, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
) {
    /**
     * Cold flow: each collection calls the remote source again and emits one result, bypassing the
     * delegated cache.
     */
    fun getAll(languageCode: String): Flow<Result<List<UserFeedbackOption>>> = flow {
        // The Result is emitted unchanged, whether success or failure; a thrown exception reaches
        // the collector.
        emit(remoteDataSource.getAll(languageCode = languageCode))
    }
}
