/*
 * Holds the happening-now card's state as a HomeCardUiState. The id is fixed to
 * HomeCardListItem.HappeningNow, and the other shared flags and message states default to off or
 * null. Content, when set, holds what the card shows.
 */
package com.quavavex.feature.home.happeningnow

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import java.time.Instant

data class HappeningNowUiState(
    val content: Content? = null,
    override val id: HomeCardListItem = HomeCardListItem.HappeningNow,
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
    override val toastState: ToastState? = null,
    override val snackbarState: SnackbarState? = null,
    override val dialogState: DialogState? = null,
    override val bottomSheetState: HomeBottomSheetState? = null
) : HomeCardUiState {
    /**
     * onClick is part of this data class, so equals also compares the lambda instances.
     */
    data class Content(
        val startTime: Instant,
        val title: String,
        val description: String,
        val backgroundImageUrl: String?,
        val tutorId: String?,
        val onClick: () -> Unit
    )
}
