/*
 * Implements the invitation service by delegating each call to the StudentGroupLessonInvitationApi
 * proxy. Arguments pass through unchanged, except in getOrCreate, which packs its three ids into a
 * map for the request body. The private constants supply that map's keys.
 */
package com.quavavex.service.studentgrouplessoninvitation

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudentGroupLessonInvitationApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentGroupLessonInvitationApi: StudentGroupLessonInvitationApi,
) : StudentGroupLessonInvitationApiService {

    /**
     * For example, getOrCreate("v", "a", "b", "c") posts with viewAs=v and the body map
     * senderUserId=a, recipientUserId=b, lessonId=c. Every parameter is a non-null String, so the
     * map never holds a null value.
     */
    override suspend fun getOrCreate(
        viewAs: String,
        senderUserId: String,
        recipientUserId: String,
        lessonId: String,
    ) = studentGroupLessonInvitationApi.getOrCreate(
        viewAs,
        mapOf(
            SENDER_USER_ID to senderUserId,
            RECIPIENT_USER_ID to recipientUserId,
            LESSON_ID to lessonId,
        ),
    )

    override suspend fun acceptInvitation(id: String, viewAs: String) =
        studentGroupLessonInvitationApi.acceptInvitation(id, viewAs)

    override suspend fun declineInvitation(id: String, viewAs: String) =
        studentGroupLessonInvitationApi.declineInvitation(id, viewAs)

    override suspend fun forRecipient(viewAs: String, recipientUserId: String, lessonId: String?) =
        studentGroupLessonInvitationApi.forRecipient(viewAs, recipientUserId, lessonId)

    override suspend fun forSender(viewAs: String, senderUserId: String) =
        studentGroupLessonInvitationApi.forSender(viewAs, senderUserId)

    /**
     * These keys are spelled the same as the invitation's JSON field names read by its adapter.
     */
    private companion object {
        const val SENDER_USER_ID = "senderUserId"
        const val RECIPIENT_USER_ID = "recipientUserId"
        const val LESSON_ID = "lessonId"
    }
}
