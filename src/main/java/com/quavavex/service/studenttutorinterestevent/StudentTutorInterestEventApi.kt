/*
 * One suspending call that posts a StudentTutorInterestEvent with viewAs as a query parameter, and
 * returns the stored event inside the raw Response.
 */
package com.quavavex.service.studenttutorinterestevent

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface StudentTutorInterestEventApi {

    @POST("/api/student_tutor_interest_events")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body event: StudentTutorInterestEvent,
    ): Response<QuavavexResponse<StudentTutorInterestEvent>>
}
