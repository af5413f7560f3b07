/*
 * Declares the one call for recording a student-tutor interest event on behalf of the given viewAs
 * identity.
 */
package com.quavavex.service.studenttutorinterestevent

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface StudentTutorInterestEventApiService {
    suspend fun create(
        viewAs: String,
        studentTutorInterestEvent: StudentTutorInterestEvent,
    ): Response<QuavavexResponse<StudentTutorInterestEvent>>
}
