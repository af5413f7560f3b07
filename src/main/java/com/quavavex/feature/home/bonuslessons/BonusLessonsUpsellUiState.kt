/*
 * Holds the upsell card's lesson count and claim callback, plus the shared HomeCardUiState fields,
 * all defaulting to null or false.
 */
package com.quavavex.feature.home.bonuslessons

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

data class BonusLessonsUpsellUiState(
    val maxLessons: Int? = null,
    val onClaimClick: () -> Unit = {},
    override val toastState: ToastState? = null,
    override val dialogState: DialogState? = null,
    override val snackbarState: SnackbarState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null,
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    // Declared in the body rather than the constructor, so it is fixed for every instance and left
    // out of equals, hashCode and copy.
    override val id: HomeCardListItem = HomeCardListItem.BonusLessonsUpsell
}
