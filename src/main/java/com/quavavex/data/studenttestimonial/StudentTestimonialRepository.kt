/*
 * Repository that hands testimonial creation and lookup straight to the remote source; it caches
 * nothing, so every call reaches the remote source.
 */
package com.quavavex.data.studenttestimonial

import com.quavavex.data.core.Result
import com.quavavex.service.studenttestimonial.CreateStudentTestimonialDataV2
import com.quavavex.service.studenttestimonial.StudentTestimonial
import javax.inject.Inject

class StudentTestimonialRepository @Inject constructor(
    private val remoteDataSource: StudentTestimonialRemoteDataSource,
) {
    /**
     * The remote Result is returned unchanged, so a failure reaches the caller exactly as the
     * source reported it.
     */
    suspend fun createStudentTestimonial(body: CreateStudentTestimonialDataV2): Result<StudentTestimonial> =
        remoteDataSource.createStudentTestimonial(body)

    /**
     * The testimonials written for [tutorIds]; with [isFeatured], only the featured ones.
     */
    suspend fun getStudentTestimonials(tutorIds: List<String>, isFeatured: Boolean): Result<List<StudentTestimonial>> =
        remoteDataSource.getStudentTestimonials(tutorIds, isFeatured)
}
