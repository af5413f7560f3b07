/*
 * Exposes remote feature flag lookups as flows. Each call wraps one result from the remote data
 * source in a cold flow that emits exactly once when collected, with no caching or local fallback.
 */
package com.quavavex.data.featureflag

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.featureflag.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FeatureFlagRepository @Inject constructor(
    private val remoteDataSource: FeatureFlagRemoteDataSource,
) : Repository<String, FeatureFlag, ApiRequestData> {
    /**
     * The remote fetch runs again on every collection, not when this method is called.
     */
    override fun getById(id: String): Flow<Result<FeatureFlag>> = flow {
        emit(remoteDataSource.getById(id))
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, FeatureFlag>>> = flow {
        emit(remoteDataSource.getByIds(ids))
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<FeatureFlag>>> = flow {
        emit(remoteDataSource.getMany(params))
    }
}
