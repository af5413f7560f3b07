package com.quavavex.data.tutorfeedbackoptions

import com.quavavex.data.core.Result
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOption
import javax.inject.Inject

class TutorFeedbackOptionsRepository @Inject constructor(
    private val remoteDataSource: TutorFeedbackOptionsRemoteDataSource,
) {
    /**
     * The feedback options a student can pick when rating a tutor; nothing is cached.
     */
    suspend fun getTutorFeedbackOptions(studentId: String?): Result<List<TutorFeedbackOption>> =
        remoteDataSource.getTutorFeedbackOptions(studentId)
}
