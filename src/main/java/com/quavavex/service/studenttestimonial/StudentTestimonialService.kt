/*
 * Service interface for creating and listing student testimonials. It returns the raw Response, so
 * callers handle HTTP errors themselves.
 */
package com.quavavex.service.studenttestimonial

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface StudentTestimonialService {
    suspend fun createStudentTestimonial(
        viewAs: String,
        body: CreateStudentTestimonialDataV2,
    ): Response<QuavavexResponse<StudentTestimonial>>

    suspend fun getStudentTestimonials(
        viewAs: String,
        tutorIds: List<String>,
        isFeatured: Boolean,
    ): Response<QuavavexResponse<List<StudentTestimonial>>>
}
