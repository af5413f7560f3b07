package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.MessagePartContainer
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.legacycommon.model.User
import java.util.Locale
import javax.inject.Inject

/**
 * The read-only message list of a past lesson's text chat.
 */
class MessagesViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    /** The user whose side of the chat is drawn as sent; a blank user when nobody is signed in. */
    val user: User
        get() = userSessionManager.displayUser ?: User()

    /**
     * The language that messages are translated to: the user's language, else the device's.
     * "en" turns translation off.
     */
    val translationLanguage: String
        get() = userSessionManager.displayUser?.language?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().language

    /**
     * One list item per message, oldest first. The lesson's text chat carries no sender, so every
     * message is shown as the tutor's.
     */
    fun toItems(messages: List<TalonChatMessage>, tutorId: String?): List<MessagePartContainer> =
        messages.sortedBy { it.timestamp }.mapIndexed { index, message ->
            MessagePartContainer(
                messageParts = message.messageParts,
                messageId = "%08x%016x".format(message.timestamp.time / 1000, index),
                senderId = tutorId.orEmpty(),
                supportsReadReceipts = false,
                timestamp = message.timestamp,
            )
        }
}
