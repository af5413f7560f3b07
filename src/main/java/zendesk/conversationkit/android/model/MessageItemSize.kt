package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * Size of the rendered item.
 */
@Serializable
enum class MessageItemSize {
    /**
     * Written as "COMPACT" or "LARGE" by name, so renaming changes serialized data.
     */
    COMPACT,
    LARGE
}
