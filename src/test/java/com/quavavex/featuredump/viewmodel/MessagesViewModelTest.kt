/*
 * Checks two things MessagesViewModel derives from its inputs: the list items toItems builds from
 * chat messages and a sender id, and the language that translations target. A
 * RecordingSessionManager supplies the session, and its user field is changed between
 * constructions so that each new view model sees a different user.
 */
package com.quavavex.featuredump.viewmodel

import android.app.Application
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.userFromJson
import com.quavavex.legacycommon.model.MessagePart
import com.quavavex.legacycommon.model.TalonChatMessage
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MessagesFragment's view model: a past lesson's text chat as list items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesViewModelTest {

    @Test
    fun messagesAreShownOldestFirstAsTheTutorsOwn() {
        val viewModel = MessagesViewModel(RecordingSessionManager().manager)
        val late = TalonChatMessage(Date(2_000_000), listOf(MessagePart("text", "see you")))
        val early = TalonChatMessage(Date(1_000_000), listOf(MessagePart("text", "hello")))

        // The messages are passed newest first (2,000,000 ms, then 1,000,000 ms), so the order of
        // the result shows a sort by date rather than the input order.
        val items = viewModel.toItems(listOf(late, early), "tutor-1")

        assertEquals(listOf("hello", "see you"), items.map { it.messageParts.single().text })
        assertEquals(listOf("tutor-1", "tutor-1"), items.map { it.senderId })
        // Two distinct ids for two messages: each item gets its own messageId even though both
        // items share a sender.
        assertEquals(2, items.map { it.messageId }.toSet().size)
    }

    @Test
    fun translationsGoToTheUsersLanguageElseTheDevices() {
        val session = RecordingSessionManager(userFromJson("""{"userId":"u1","language":"zh"}"""))
        assertEquals("zh", MessagesViewModel(session.manager).translationLanguage)

        // A new view model is built after the user is cleared, so it is the one that sees no user
        // and falls back to the device.
        session.user = null
        assertEquals(Locale.getDefault().language, MessagesViewModel(session.manager).translationLanguage)
    }
}
