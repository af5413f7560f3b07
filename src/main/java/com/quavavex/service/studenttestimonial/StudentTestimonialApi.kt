/*
 * Two suspending Retrofit calls: one posts a student's testimonial to the v2 endpoint, and the
 * other lists testimonials for the given tutors.
 */
package com.quavavex.service.studenttestimonial

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudentTestimonialApi {

    @POST("/api/v2/student_testimonials")
    suspend fun createStudentTestimonial(
        @Query("viewAs") viewAs: String,
        @Body body: CreateStudentTestimonialDataV2,
    ): Response<QuavavexResponse<StudentTestimonial>>

    /**
     * Each id in tutorIds becomes its own tutorId[] query parameter; an empty list adds none.
     */
    @GET("/api/student_testimonials")
    suspend fun getStudentTestimonials(
        @Query("viewAs") viewAs: String,
        @Query("tutorId[]") tutorIds: List<String>,
        @Query("isFeatured") isFeatured: Boolean,
    ): Response<QuavavexResponse<List<StudentTestimonial>>>
}
