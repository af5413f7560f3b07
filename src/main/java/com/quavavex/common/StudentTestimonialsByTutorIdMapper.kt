/*
 * Extracts the list of student testimonials for a tutor from the Result wrapper's result property
 * and returns it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.StudentTestimonial

/** Returns result */
internal object StudentTestimonialsByTutorIdMapper :
    Function1<Result<List<StudentTestimonial>>, List<StudentTestimonial>> {
    override operator fun invoke(it: Result<List<StudentTestimonial>>) = it.result
}
