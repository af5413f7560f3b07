/*
 * Remote contract for student testimonials; it takes no error handler and extends no base class,
 * declaring only creation and a lookup by tutor ids.
 */
package com.quavavex.data.studenttestimonial

import com.quavavex.data.core.Result
import com.quavavex.service.studenttestimonial.CreateStudentTestimonialDataV2
import com.quavavex.service.studenttestimonial.StudentTestimonial

abstract class StudentTestimonialRemoteDataSource {
    abstract suspend fun createStudentTestimonial(body: CreateStudentTestimonialDataV2): Result<StudentTestimonial>
    abstract suspend fun getStudentTestimonials(tutorIds: List<String>, isFeatured: Boolean): Result<List<StudentTestimonial>>
}
