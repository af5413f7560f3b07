/*
 * Exposes client app configuration lookups as flows, each wrapping one remote data source call and
 * emitting its Result once; nothing is cached here.
 */
package com.quavavex.data.clientappconfig

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import com.quavavex.service.clientappconfig.PrivacyPolicyTurkeyConfig
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClientAppConfigRepository @Inject constructor(
    private val remoteDataSource: ClientAppConfigRemoteDataSource
) : Repository<String, ClientAppConfig, ApiRequestData> {

    /**
     * The remote call runs only when the flow is collected, and again on every new collection,
     * with the Result passed on unchanged.
     */
    override fun getById(id: String): Flow<Result<ClientAppConfig>> = flow {
        emit(remoteDataSource.getById(id))
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, ClientAppConfig>>> = flow {
        emit(remoteDataSource.getByIds(ids))
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<ClientAppConfig>>> = flow {
        emit(remoteDataSource.getMany(params))
    }

    suspend fun getCurrent(): Flow<Result<ClientAppConfig>> = flow {
        emit(remoteDataSource.getCurrent())
    }

    /**
     * Like the other methods, fetching waits until the returned flow is collected.
     */
    suspend fun getPrivacyPolicyTurkeyConfig(): Flow<Result<PrivacyPolicyTurkeyConfig>> = flow {
        emit(remoteDataSource.getPrivacyPolicyTurkeyConfig())
    }
}
