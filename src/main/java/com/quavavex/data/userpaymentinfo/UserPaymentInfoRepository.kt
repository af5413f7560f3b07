/*
 * Exposes user payment info as flows of Result by forwarding every read and refresh call to a
 * RepositoryWithCacheImpl built from the given coroutine scope and remote data source. The class
 * adds no behaviour of its own; it fixes the key, item and query types to String, UserPaymentInfo
 * and ApiRequestData.
 */
package com.quavavex.data.userpaymentinfo

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userpaymentinfo.UserPaymentInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UserPaymentInfoRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: UserPaymentInfoRemoteDataSource,
): RepositoryWithCache<String, UserPaymentInfo, ApiRequestData> {
    /**
     * The delegate is created once per repository, so every call goes to the same instance,
     * running in the scope passed in.
     */
    private val delegate = RepositoryWithCacheImpl<String, UserPaymentInfo, ApiRequestData>(
        coroutineScope = coroutineScope,
        remoteDataSource = remoteDataSource,
    )

    /**
     * Overloads without a CacheOption leave the cache behaviour to the delegate's defaults.
     */
    override fun getById(id: String): Flow<Result<UserPaymentInfo>> = delegate.getById(id)
    override fun getById(id: String, cacheOption: CacheOption): Flow<Result<UserPaymentInfo>> = delegate.getById(id, cacheOption)
    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, UserPaymentInfo>>> = delegate.getByIds(ids)
    override fun getByIds(ids: Set<String>, cacheOption: CacheOption): Flow<Result<Map<String, UserPaymentInfo>>> = delegate.getByIds(ids, cacheOption)
    override fun getMany(params: ApiRequestData): Flow<Result<List<UserPaymentInfo>>> = delegate.getMany(params)
    override fun getMany(params: ApiRequestData, cacheOption: CacheOption): Flow<Result<List<UserPaymentInfo>>> = delegate.getMany(params, cacheOption)
    override fun refresh(id: String) = delegate.refresh(id)
    override fun refreshAll(ids: Set<String>) = delegate.refreshAll(ids)
    override fun refreshMany(params: ApiRequestData) = delegate.refreshMany(params)
}
