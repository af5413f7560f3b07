/*
 * Tests study buddy invitations through StudyBuddyInvitationRemoteDataSourceImpl with a fixed
 * student role. The first test invites as the seeded student, then signs in as the buddy to see
 * the invitation pending and confirm it. It then checks that the pending list is empty and that
 * the sender sees the invitation as confirmed, with the buddy as recipient. The second test checks
 * that inviting oneself is an ApiError and leaves the student with no invitations.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRemoteDataSourceImpl
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation.State
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApi
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * One student inviting another to be study buddies, and the other confirming, through the app's study
 * buddy invitation data source.
 */
class StudyBuddyInvitationEndpointTest {
    private val backend = AppBackend()
    private val invitations = StudyBuddyInvitationRemoteDataSourceImpl(
        object : AuthRoleProvider {
            override fun provide() = "student"
        },
        StudyBuddyInvitationApiServiceImpl(
            backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(StudyBuddyInvitationApi::class.java),
        ),
        ErrorResponseHandlerImpl(backend.moshi),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun anInvitationWaitsForTheRecipientUntilTheyConfirmIt() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val sent = (invitations.invite(STUDENT_ID, BUDDY_ID) as Result.Success).data

        // Switches the signed-in user on the same backend; the data source keeps its fixed role,
        // so the buddy also acts as a student.
        backend.signIn(BUDDY_EMAIL, AppBackend.PASSWORD)
        assertEquals(listOf(sent.id), (invitations.forRecipient(BUDDY_ID, State.PENDING) as Result.Success).data.map { it.id })
        // The confirm's result is not checked; the two reads below show that it took effect.
        invitations.confirmInvitation(sent.id)

        assertTrue((invitations.forRecipient(BUDDY_ID, State.PENDING) as Result.Success).data.isEmpty())
        // The sender's view: the same invitation, now confirmed, with the buddy as recipient.
        val confirmed = (invitations.forUser(STUDENT_ID, State.CONFIRMED, null) as Result.Success).data.single()
        assertEquals(sent.id, confirmed.id)
        assertEquals(BUDDY_ID, confirmed.recipientUserId)
    }

    @Test
    fun aStudentCannotInviteThemselves() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)

        // Requires ApiError specifically, not just any result that isn't Success.
        assertTrue(invitations.invite(STUDENT_ID, STUDENT_ID) is Result.ApiError)
        // The refused invite left nothing stored for the student.
        assertTrue((invitations.forUser(STUDENT_ID, null, null) as Result.Success).data.isEmpty())
    }

    private companion object {
        const val BUDDY_ID = "5f1a00000000000000000002"
        /**
         * The buddy's sign-in email, used with the shared seeded password.
         */
        const val BUDDY_EMAIL = "second.student@example.com"
    }
}
