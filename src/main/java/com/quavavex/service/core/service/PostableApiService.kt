/*
 * Default create method for a collection; implementers supply the generic API, the converter, the
 * model class and the collection name.
 */
package com.quavavex.service.core.service

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.squareup.moshi.Types
import retrofit2.Response

/**
 * Creates a document of the collection [endpointName] from the request [data].
 */
interface PostableApiService<T> {
    val genericApi: GenericApiService
    val responseBodyConverter: ResponseBodyConverter
    val modelClass: Class<T>
    val endpointName: String

    /**
     * Posts the request's data map to /api/{endpointName} and reads a successful reply as
     * QuavavexResponse<T>; an error response keeps its raw error body.
     */
    suspend fun post(viewAs: String, data: ApiRequestData): Response<QuavavexResponse<T>> =
        responseBodyConverter.convert(
            genericApi.post(endpointName, viewAs, data.data),
            Types.newParameterizedType(QuavavexResponse::class.java, modelClass)
        )
}
