/*
 * Profile service: it ties the inherited get support to StudentProfile under the endpoint name
 * "student_profiles", and adds a lookup by user and a proficiency-level update.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudentProfileApiService : GettableApiService<StudentProfile> {

    override val modelClass: Class<StudentProfile>
        get() = StudentProfile::class.java

    override val endpointName: String
        get() = "student_profiles"

    suspend fun forUser(userId: String, viewAs: String): Response<QuavavexResponse<List<StudentProfile>>>

    /**
     * The level is passed as a plain String; the implementation wraps it in the request body.
     */
    suspend fun updateProficiencyLevel(
        studentProfileId: String,
        proficiencyLevel: String,
        viewAs: String,
    ): Response<QuavavexResponse<StudentProfile>>
}
