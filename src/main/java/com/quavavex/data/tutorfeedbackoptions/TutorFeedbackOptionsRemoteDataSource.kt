/*
 * Remote contract for tutor feedback options; it extends no base class, the student id may be
 * null, and a list comes back.
 */
package com.quavavex.data.tutorfeedbackoptions

import com.quavavex.data.core.Result
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption

abstract class TutorFeedbackOptionsRemoteDataSource {
    abstract suspend fun getTutorFeedbackOptions(studentId: String?): Result<List<TutorFeedbackOption>>
}
