/*
 * The home card state for the group lessons upsell: a title and one click action, placed in the
 * card list under the groups upsell id.
 */
package com.quavavex.feature.home.groupupsell

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

data class GroupUpsellCardUiState(
    val title: String = "",
    val onGroupUpsellClick: () -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.GroupsUpsell
}
