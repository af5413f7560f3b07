/*
 * Holds one feedback record that a tutor writes for a student's lesson, read and written by Moshi;
 * tutorNotes and finalAIFeedback default to null, and the companion holds the collection name that
 * the API service reuses.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.QuavavexModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class AiTutorStudentFeedback(
    override val id: String,
    val studentId: String,
    val createdAt: Instant,
    val lessonId: String,
    val tutorId: String,
    val status: String,
    val tutorNotes: String? = null,
    val finalAIFeedback: FinalAiFeedback? = null,
) : GettableModel,
    CacheableModel<String>,
    QuavavexModel {

    companion object {
        /**
         * AiTutorStudentFeedbackApiService returns this as its endpointName, so both share this
         * one value.
         */
        const val COLLECTION_NAME = "ai_tutor_student_feedbacks"
    }
}
