/*
 * Gives curricula the generic read calls against the curricula collection, plus a recommendation
 * call that implementations supply.
 */
package com.quavavex.service.curriculum

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface CurriculumApiService : GettableApiService<Curriculum> {
    override val modelClass: Class<Curriculum>
        get() = Curriculum::class.java

    /**
     * Fixed to the "curricula" collection name from Curriculum.
     */
    override val endpointName: String
        get() = Curriculum.COLLECTION_NAME

    /**
     * These overrides only forward to the GettableApiService defaults with the same arguments.
     */
    override suspend fun getById(role: String, curriculumId: String): Response<QuavavexResponse<Curriculum>> =
        super.getById(role, curriculumId)

    override suspend fun getByIds(role: String, ids: Set<String>): Response<QuavavexResponse<Map<String, Curriculum>>> =
        super.getByIds(role, ids)

    override suspend fun getMany(role: String, params: ApiRequestData?): Response<QuavavexResponse<List<Curriculum>>> =
        super.getMany(role, params)

    suspend fun getRecs(): Response<QuavavexResponse<List<Curriculum>>>
}
