/*
 * Renders one lazy list row by picking a card for the tutor at the given index: the kids card when
 * isKids is set, else the V4 card when showCardV4 is set, else the V3 card. The flags come from
 * uiState and the search id from searchState. Kids and V4 cards also get the search id and row
 * index, and each card gets the item animation modifier.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryUiState
import com.quavavex.feature.tutordiscovery.ui.TutorProfileUiState
import com.quavavex.feature.tutordiscovery.ui.v4.TutorDiscoveryListItemKids
import com.quavavex.feature.tutordiscovery.ui.v4.TutorDiscoveryListItemV4

private class TutorListItemContent(
    private val items: List<Any?>,
    private val uiState: TutorDiscoveryUiState,
    private val searchState: TutorDiscoveryUiState,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Throws ClassCastException if the item at this index is not a TutorProfileUiState.
        val tutor = items[index] as TutorProfileUiState
        if (uiState.isKids) {
            TutorDiscoveryListItemKids(
                tutor,
                Modifier
                    .animateItem(),
                searchState.tutorSearchId,
                index,
            )
        } else if (uiState.showCardV4) {
            TutorDiscoveryListItemV4(
                tutor,
                Modifier
                    .animateItem(),
                searchState.tutorSearchId,
                index,
            )
        } else {
            TutorDiscoveryListItemV3(
                tutor,
                Modifier
                    .animateItem(),
                3,
            )
        }
    }
}
