/*
 * Tests messaging between the seeded student and tutor through
 * PuffinConversationRemoteDataSourceImpl and PuffinMessageRemoteDataSourceImpl, both using a fixed
 * student role and one shared error handler. Each test signs in and creates a conversation of the
 * two users, then sends a message. When a member sends it, the message should count as unread for
 * the tutor, be listed by getMessages, and the conversation should be listed by getConversations.
 * When an outsider sends it, the send should fail.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSourceImpl
import com.quavavex.data.puffinconversation.SendMessageBodyParams
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSourceImpl
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.puffinconversation.PuffinConversationApi
import com.quavavex.service.puffinconversation.PuffinConversationServiceImpl
import com.quavavex.service.puffinmessage.PuffinMessageApi
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Messages between a student and a tutor, through the app's conversation and message data sources.
 */
class MessagesEndpointTest {
    private val backend = AppBackend()
    private val student = object : AuthRoleProvider {
        override fun provide() = "student"
    }
    /**
     * One handler for both data sources, reading error bodies with the backend's Moshi.
     */
    private val errors = ErrorResponseHandlerImpl(backend.moshi)
    private val conversations = PuffinConversationRemoteDataSourceImpl(
        student,
        PuffinConversationServiceImpl(
            backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(PuffinConversationApi::class.java),
        ),
        backend.apiRequestBuilder,
        errors,
    )
    /**
     * The message data source goes straight to the Retrofit interface, with no genericApi or
     * responseBodyConverter between them.
     */
    private val messages = PuffinMessageRemoteDataSourceImpl(student, backend.retrofit.create(PuffinMessageApi::class.java), errors)

    @After
    fun tearDown() = backend.close()

    @Test
    fun aSentMessageIsInTheConversationAndUnreadForTheTutor() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val id = (conversations.post(listOf(STUDENT_ID, TUTOR_ID)) as Result.Success).data.id

        val sent = conversations.sendMessage(id, hello(STUDENT_ID)) as Result.Success
        // unread maps user ids to counts; one message from the student leaves the tutor at 1.
        assertEquals(1, sent.data.unread?.get(TUTOR_ID))

        // single() requires the listed page to hold exactly the one message sent above.
        val listed = (messages.getMessages(id, 10, 1, null) as Result.Success).data.single()
        assertEquals("Hello", listed.messageParts?.single()?.text)
        // The only conversation listed for the student is the one just created.
        assertEquals(id, (conversations.getConversations(STUDENT_ID, 10, -1, null) as Result.Success).data.single().id)
    }

    @Test
    fun someoneOutsideTheConversationCannotWriteInIt() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val id = (conversations.post(listOf(STUDENT_ID, TUTOR_ID)) as Result.Success).data.id

        // The sender id belongs to neither member of the conversation; any result other than
        // Success passes.
        assertTrue(conversations.sendMessage(id, hello("5f1a00000000000000000002")) !is Result.Success)
    }

    /**
     * A message with a single text part, Hello, from the given sender.
     */
    private fun hello(senderId: String) = SendMessageBodyParams(senderId, listOf(SendMessageBodyParams.MessagePart("text", "Hello")))
}
