/*
 * Retrofit interface that lists a tutor's certificates. viewAs and tutorId are both Strings, so
 * callers must keep this argument order, which the compiler cannot check.
 */
package com.quavavex.service.tutorcertificate

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorCertificateApi {

    @GET("/api/tutor_certificates/for_tutor")
    suspend fun getTutorCertificates(
        @Query("viewAs") viewAs: String,
        @Query("tutorId") tutorId: String,
    ): Response<QuavavexResponse<List<TutorCertificate>>>
}
