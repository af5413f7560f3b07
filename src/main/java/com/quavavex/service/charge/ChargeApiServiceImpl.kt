package com.quavavex.service.charge

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

/**
 * Every member delegates to the ChargeApiService defaults, and the injected genericApi and
 * responseBodyConverter serve those defaults.
 */
class ChargeApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter
) : ChargeApiService {
    override val endpointName: String
        get() = super.endpointName

    override val modelClass: Class<Charge>
        get() = super.modelClass

    override suspend fun getById(
        partitionKey: String,
        id: String
    ): Response<QuavavexResponse<Charge>> {
        return super.getById(partitionKey, id)
    }

    override suspend fun getByIds(
        partitionKey: String,
        ids: Set<String>
    ): Response<QuavavexResponse<Map<String, Charge>>> {
        return super.getByIds(partitionKey, ids)
    }

    override suspend fun getMany(
        partitionKey: String,
        data: ApiRequestData?
    ): Response<QuavavexResponse<List<Charge>>> {
        return super.getMany(partitionKey, data)
    }
}
