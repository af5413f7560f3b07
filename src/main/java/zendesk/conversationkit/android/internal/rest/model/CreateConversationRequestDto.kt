/*
 * Request body for creating a conversation, serialized with kotlinx.serialization; only type,
 * intent and client must be given.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.model.ConversationType

/**
 * Metadata values are contextual, so their serializers are looked up in the serializers module at
 * runtime.
 */
@Serializable
internal data class CreateConversationRequestDto(
    val type: ConversationType,
    val intent: Intent,
    val client: ClientDto,
    val signedCampaignData: String? = null,
    val messages: List<MessageDto>? = null,
    val postback: PostbackDto? = null,
    val metadata: Map<String, @Contextual Any>? = null,
)
