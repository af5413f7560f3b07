/*
 * Default read methods for a collection. An implementer supplies the generic API, the converter,
 * the model class and the collection name. Each method makes one raw call and passes the body to
 * the converter with a Moshi type built from modelClass.
 */
package com.quavavex.service.core.service

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.squareup.moshi.Types
import retrofit2.Response

/**
 * Reads the documents of the collection [endpointName] as [modelClass], viewed as the role
 * `viewAs`.
 */
interface GettableApiService<T> {
    val genericApi: GenericApiService
    val responseBodyConverter: ResponseBodyConverter
    val modelClass: Class<T>
    val endpointName: String

    /**
     * The only call here that uses GET; its reply is read as QuavavexResponse<T>, with T taken
     * from modelClass.
     */
    suspend fun getById(viewAs: String, id: String): Response<QuavavexResponse<T>> =
        responseBodyConverter.convert(
            genericApi.getById(endpointName, id, viewAs),
            Types.newParameterizedType(QuavavexResponse::class.java, modelClass)
        )

    /**
     * Sends {"ids": [...]} as the query body; for example, ids {"a","b"} give a reply read as
     * QuavavexResponse<Map<String, T>>.
     */
    suspend fun getByIds(viewAs: String, ids: Set<String>): Response<QuavavexResponse<Map<String, T>>> =
        responseBodyConverter.convert(
            genericApi.query(endpointName, viewAs, mapOf("ids" to ids.toList())),
            Types.newParameterizedType(
                QuavavexResponse::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, modelClass)
            )
        )

    /**
     * A null params sends an empty map as the body; the reply is read as
     * QuavavexResponse<List<T>>.
     */
    suspend fun getMany(viewAs: String, params: ApiRequestData?): Response<QuavavexResponse<List<T>>> =
        responseBodyConverter.convert(
            genericApi.query(endpointName, viewAs, params?.data.orEmpty()),
            Types.newParameterizedType(
                QuavavexResponse::class.java,
                Types.newParameterizedType(List::class.java, modelClass)
            )
        )
}
