/*
 * Implements the profile-field service by forwarding its calls to the field endpoints of
 * StudentProfileApi.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudentProfileFieldApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentProfileApi: StudentProfileApi,
) : StudentProfileFieldApiService {

    /**
     * Each type in the set becomes one repeated supportedFieldType[] query parameter.
     */
    override suspend fun forUser(userId: String, supportedFieldTypes: Set<String>) =
        studentProfileApi.fieldsForUser(userId, supportedFieldTypes)

    override suspend fun update(
        updateStudentProfileFieldRequestBody: UpdateStudentProfileFieldRequestBody,
        viewAs: String,
    ) = studentProfileApi.updateField(updateStudentProfileFieldRequestBody, viewAs)
}
