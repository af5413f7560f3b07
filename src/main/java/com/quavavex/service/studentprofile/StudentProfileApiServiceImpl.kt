/*
 * Implements the profile service by forwarding both calls to the Retrofit StudentProfileApi. The
 * generic API and the response converter are exposed for the members inherited from
 * GettableApiService.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudentProfileApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentProfileApi: StudentProfileApi,
) : StudentProfileApiService {

    override suspend fun forUser(userId: String, viewAs: String) = studentProfileApi.forUser(userId, viewAs)

    /**
     * Wraps the level in UpdateProficiencyRequestBody, so the server receives {"level":
     * proficiencyLevel}.
     */
    override suspend fun updateProficiencyLevel(studentProfileId: String, proficiencyLevel: String, viewAs: String) =
        studentProfileApi.updateProficiencyLevel(studentProfileId, UpdateProficiencyRequestBody(proficiencyLevel), viewAs)
}
