/*
 * State of the refer-a-friend card: its title and click action, under a fixed card id.
 */
package com.quavavex.feature.home.referafriend

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

data class ReferAFriendCardUiState(
    val title: String = "",
    val onClick: () -> Unit = {},
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.ReferAFriend
}
