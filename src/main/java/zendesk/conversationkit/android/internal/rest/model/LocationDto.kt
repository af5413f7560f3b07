/*
 * Serializable location holding a name and an address; either may be null.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationDto(
    val name: String?,
    val address: String?
)
