package com.quavavex.feature.home.offline

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The card that tells the student the device is offline; hidden while online.
 */
data class OfflineHomeCardUiState(
    override val hideCard: Boolean = true,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.Offline
}
