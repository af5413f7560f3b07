/*
 * Names the two conversation kinds, each mapped to a fixed serialized string.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationType {
    @SerialName("personal")
    PERSONAL,

    /**
     * Serialized as "sdkGroup", not as the constant name.
     */
    @SerialName("sdkGroup")
    GROUP
}
