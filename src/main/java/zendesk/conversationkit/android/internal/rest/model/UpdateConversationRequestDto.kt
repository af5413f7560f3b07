/*
 * Serializable conversation-update body carrying client details; metadata defaults to null, and
 * its Any values are serialized through a contextual serializer resolved at runtime.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateConversationRequestDto(
    val client: ClientDto,
    val metadata: Map<String, @Contextual Any>? = null
)
