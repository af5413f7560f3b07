/*
 * Combines the generic get support of GettableApiService, keyed by StudentTutorStat's class and
 * collection name, with a batched stats lookup for one student and a set of tutors.
 */
package com.quavavex.service.studenttutorstat

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudentTutorStatApiService : GettableApiService<StudentTutorStat> {

    override val modelClass: Class<StudentTutorStat>
        get() = StudentTutorStat::class.java

    override val endpointName: String
        get() = StudentTutorStat.COLLECTION_NAME

    /**
     * The student's stats with each of the tutors.
     */
    suspend fun getStudentTutorStat(studentId: String, tutorIds: Set<String>): Response<QuavavexResponse<List<StudentTutorStat>>>
}
