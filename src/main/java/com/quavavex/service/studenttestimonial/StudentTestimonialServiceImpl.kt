/*
 * Implements StudentTestimonialService by passing each call through to StudentTestimonialApi
 * without changing the arguments.
 */
package com.quavavex.service.studenttestimonial

import javax.inject.Inject

class StudentTestimonialServiceImpl @Inject constructor(
    private val studentTestimonialApi: StudentTestimonialApi,
) : StudentTestimonialService {

    /**
     * The return type is inferred from the API call, so it stays the same as the interface's.
     */
    override suspend fun createStudentTestimonial(viewAs: String, body: CreateStudentTestimonialDataV2) =
        studentTestimonialApi.createStudentTestimonial(viewAs, body)

    override suspend fun getStudentTestimonials(viewAs: String, tutorIds: List<String>, isFeatured: Boolean) =
        studentTestimonialApi.getStudentTestimonials(viewAs, tutorIds, isFeatured)
}
