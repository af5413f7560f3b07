/*
 * Adapts the remote data source to the repository interface by wrapping each lookup in a cold flow
 * that emits one Result. Nothing is cached here, so every collection repeats the remote call.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.service.campaign.PromoBannerCampaign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PromoCampaignRepository @Inject constructor(
    private val remoteDataSource: PromoCampaignRemoteDataSource
) : Repository<String, PromoBannerCampaign?, PromoCampaignParameters> {

    override fun getById(id: String): Flow<Result<PromoBannerCampaign?>> {
        // The remote call runs only when the flow is collected, not when getById is called.
        return flow {
            emit(remoteDataSource.getById(id))
        }
    }

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, PromoBannerCampaign>>> {
        return flow {
            emit(remoteDataSource.getByIds(ids))
        }
    }

    override fun getMany(params: PromoCampaignParameters): Flow<Result<List<PromoBannerCampaign>>> {
        return flow {
            emit(remoteDataSource.getMany(params))
        }
    }
}
