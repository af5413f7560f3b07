/*
 * Defines the feedback service contract: it binds the generic gettable service to the feedback
 * collection and model class, and adds a lookup of feedback by lessons.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface AiTutorStudentFeedbackApiService : GettableApiService<AiTutorStudentFeedback> {
    override val endpointName: String
        get() = AiTutorStudentFeedback.COLLECTION_NAME

    override val modelClass: Class<AiTutorStudentFeedback>
        get() = AiTutorStudentFeedback::class.java

    /**
     * The lessons come as a Set, so a repeated lesson id is passed only once; viewAs is passed on
     * unchanged by the implementation.
     */
    suspend fun forLessons(
        lessonIds: Set<String>,
        viewAs: String,
    ): Response<QuavavexResponse<List<AiTutorStudentFeedback>>>
}
