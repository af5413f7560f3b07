/*
 * Passes the batched lookup straight to StudentTutorStatApi. genericApi and responseBodyConverter
 * are exposed as the members GettableApiService declares and are not used by this class's own
 * method.
 */
package com.quavavex.service.studenttutorstat

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudentTutorStatApiServiceImpl @Inject constructor(
    private val studentTutorStatApi: StudentTutorStatApi,
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : StudentTutorStatApiService {

    override suspend fun getStudentTutorStat(studentId: String, tutorIds: Set<String>) =
        studentTutorStatApi.getStudentTutorStat(studentId, tutorIds)
}
