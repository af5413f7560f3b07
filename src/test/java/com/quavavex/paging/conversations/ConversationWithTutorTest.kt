/*
 * Checks how a conversation and its tutor become a stored entity, and in particular which part of
 * the last message becomes the preview text. A text part wins over earlier parts, and a message
 * without text falls back to the file name of its last part.
 */
package com.quavavex.paging.conversations

import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.puffinmessage.PuffinMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationWithTutorTest {
    /**
     * The tests here do not assert avatar addresses, so the environment only has to build a
     * provider.
     */
    private val imageUrlProvider = ImageUrlProvider(ServerEnvironment.PRODUCTION)

    @Test
    fun theLastMessageIsShownByItsFirstTextPart() {
        // The attachment comes before the text, so "Hello" shows that the text part is picked even
        // when it is not first.
        val entity = (conversation(part("attachment", filename = "a.pdf"), part("text", text = "Hello")) to tutor("t1"))
            .toConversationWithTutorEntity(imageUrlProvider)

        assertEquals("Hello", entity.lastMessagePart)
    }

    @Test
    fun aMessageWithoutTextIsShownByTheFileNameOfItsLastPart() {
        // There is no text part, so the expected value is the last part's file name, b.png, not
        // the first one's.
        val entity = (conversation(part("attachment", filename = "a.pdf"), part("attachment", filename = "b.png")) to tutor("t1"))
            .toConversationWithTutorEntity(imageUrlProvider)

        assertEquals("b.png", entity.lastMessagePart)
    }

    private fun part(type: String, text: String? = null, filename: String? = null) = PuffinMessage.MessagePart(type, text, filename, null)

    /**
     * The other participant "u-t1" matches the userId that tutor("t1") gets by default.
     */
    private fun conversation(vararg parts: PuffinMessage.MessagePart) = PuffinConversation(
        id = "c1",
        participantIds = listOf("student", "u-t1"),
        lastUpdate = null,
        unread = null,
        lastMessage = PuffinMessage("m1", "c1", "u-t1", parts.toList(), null, null),
    )
}
