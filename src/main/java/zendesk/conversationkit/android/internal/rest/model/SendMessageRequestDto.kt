/*
 * Serializable request body pairing the message's author with the message being sent.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendMessageRequestDto(
    val author: AuthorDto,
    val message: SendMessageDto
)
