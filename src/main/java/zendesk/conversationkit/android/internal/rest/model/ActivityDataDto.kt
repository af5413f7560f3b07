/*
 * Kotlinx-serializable REST model whose only field is encoded under the JSON key type.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataDto(
    val type: String,
)
