/*
 * Lists two intents, each serialized to and from JSON under its SerialName string, not the
 * constant name.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Intent {
    @SerialName("conversation:start")
    CONVERSATION_START,

    @SerialName("proactiveMessaging")
    PROACTIVE,
}
