/*
 * Implements the curriculum service. The generic calls come from the interface defaults, using the
 * injected generic API and converter, and getRecs goes straight to CurriculumApi.
 */
package com.quavavex.service.curriculum

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class CurriculumApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: CurriculumApi,
) : CurriculumApiService {
    override suspend fun getRecs(): Response<QuavavexResponse<List<Curriculum>>> = api.getRecs()
}
