/*
 * Sends a PUT for one document through the shared generic API, then converts the raw body into the
 * model type that the implementing service names in modelClass.
 */
package com.quavavex.service.core.service

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.squareup.moshi.Types
import retrofit2.Response

/**
 * Updates the document [id] of the collection [endpointName] with the fields of [data].
 */
interface PutableApiService<T> {
    val genericApi: GenericApiService
    val responseBodyConverter: ResponseBodyConverter
    val modelClass: Class<T>
    val endpointName: String

    /**
     * Builds the type QuavavexResponse<modelClass> so the converter can parse the body, and sends
     * only data.data, not the ApiRequestData wrapper.
     */
    suspend fun put(id: String, viewAs: String, data: ApiRequestData): Response<QuavavexResponse<T>> =
        responseBodyConverter.convert(
            genericApi.put(endpointName, id, viewAs, data.data),
            Types.newParameterizedType(QuavavexResponse::class.java, modelClass)
        )
}
