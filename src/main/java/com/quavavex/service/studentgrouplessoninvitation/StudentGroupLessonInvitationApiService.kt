/*
 * Defines the service contract for group-lesson invitations on top of GettableApiService. The
 * model is the invitation, and the endpoint name student_group_lesson_invitations is the same
 * segment that the Retrofit paths use. Unlike the Retrofit interface, getOrCreate here takes the
 * three ids as separate arguments and leaves building the request body to the implementation.
 */
package com.quavavex.service.studentgrouplessoninvitation

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudentGroupLessonInvitationApiService : GettableApiService<StudentGroupLessonInvitation> {

    override val modelClass: Class<StudentGroupLessonInvitation>
        get() = StudentGroupLessonInvitation::class.java

    override val endpointName: String
        get() = "student_group_lesson_invitations"

    suspend fun getOrCreate(
        viewAs: String,
        senderUserId: String,
        recipientUserId: String,
        lessonId: String,
    ): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    suspend fun acceptInvitation(id: String, viewAs: String): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    suspend fun declineInvitation(id: String, viewAs: String): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    /**
     * lessonId may be null to ask for the recipient's invitations without naming a lesson.
     */
    suspend fun forRecipient(
        viewAs: String,
        recipientUserId: String,
        lessonId: String?,
    ): Response<QuavavexResponse<List<StudentGroupLessonInvitation>>>

    suspend fun forSender(viewAs: String, senderUserId: String): Response<QuavavexResponse<List<StudentGroupLessonInvitation>>>
}
