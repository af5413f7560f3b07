/*
 * Declares the server operations on group lesson invitations on top of the generic keyed source,
 * whose query type is nullable here. The operations get or create an invitation for a sender,
 * recipient and lesson, accept or decline one by id, and list invitations by recipient with a
 * nullable lesson id, or by sender.
 */
package com.quavavex.data.studentgrouplessoninvitation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation

abstract class StudentGroupLessonInvitationRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentGroupLessonInvitation, ApiRequestData?>(errorHandler) {
    abstract suspend fun getOrCreate(senderUserId: String, recipientUserId: String, lessonId: String): Result<StudentGroupLessonInvitation>
    abstract suspend fun acceptInvitation(id: String): Result<StudentGroupLessonInvitation>
    abstract suspend fun declineInvitation(id: String): Result<StudentGroupLessonInvitation>
    abstract suspend fun forRecipient(recipientUserId: String, lessonId: String?): Result<List<StudentGroupLessonInvitation>>
    abstract suspend fun forSender(senderUserId: String): Result<List<StudentGroupLessonInvitation>>
}
