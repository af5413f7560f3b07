/*
 * Injectable ChargeApiService that receives the generic API service and the body converter through
 * its constructor. It forwards endpointName, modelClass and the three fetch methods to the
 * interface's default implementations, typed to Charge.
 */
package com.quavavex.service.charge

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class ChargeApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter
) : ChargeApiService {
    override val endpointName: String
        get() = super.endpointName

    override val modelClass: Class<Charge>
        get() = super.modelClass

    /**
     * viewAs and id are passed through unchanged, so their meaning is set by the interface
     * default.
     */
    override suspend fun getById(
        viewAs: String,
        id: String
    ): Response<QuavavexResponse<Charge>> {
        return super.getById(viewAs, id)
    }

    override suspend fun getByIds(
        viewAs: String,
        ids: Set<String>
    ): Response<QuavavexResponse<Map<String, Charge>>> {
        return super.getByIds(viewAs, ids)
    }

    override suspend fun getMany(
        viewAs: String,
        data: ApiRequestData?
    ): Response<QuavavexResponse<List<Charge>>> {
        return super.getMany(viewAs, data)
    }
}
