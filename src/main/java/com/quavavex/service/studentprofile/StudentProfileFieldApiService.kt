/*
 * Profile-field service: it ties the inherited get support to StudentProfileField under the
 * endpoint name "student_profile_fields", and adds a lookup by user and an answer update.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudentProfileFieldApiService : GettableApiService<StudentProfileField> {

    override val modelClass: Class<StudentProfileField>
        get() = StudentProfileField::class.java

    override val endpointName: String
        get() = "student_profile_fields"

    /**
     * Because supportedFieldTypes is a Set, each type is sent at most once.
     */
    suspend fun forUser(userId: String, supportedFieldTypes: Set<String>): Response<QuavavexResponse<List<StudentProfileField>>>

    suspend fun update(
        updateStudentProfileFieldRequestBody: UpdateStudentProfileFieldRequestBody,
        viewAs: String,
    ): Response<QuavavexResponse<StudentProfileField>>
}
