/*
 * Exposes a charge data source as cold flows: each method wraps one remote call in a flow that
 * emits that call's single Result, so the call runs again on every collection and nothing is
 * cached here.
 */
package com.quavavex.data.charge

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.charge.Charge
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChargeRepository @Inject constructor(
    private val remoteDataSource: ChargeRemoteDataSource
) : Repository<String, Charge, ApiRequestData> {

    override fun getById(id: String): Flow<Result<Charge>> {
        return flow {
            emit(remoteDataSource.getById(id))
        }
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, Charge>>> {
        return flow {
            emit(remoteDataSource.getByIds(ids))
        }
    }

    override fun getMany(params: ApiRequestData): Flow<Result<List<Charge>>> {
        return flow {
            emit(remoteDataSource.getMany(params))
        }
    }
}
