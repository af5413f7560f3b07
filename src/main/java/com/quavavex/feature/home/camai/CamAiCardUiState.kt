/*
 * Holds the text and start-chat callback for the Cam AI card, plus the shared HomeCardUiState
 * flags; every field except onStartChatClick has a default, so the callback must always be
 * supplied.
 */
package com.quavavex.feature.home.camai

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

data class CamAiCardUiState(
    override val isLoading: Boolean = false,
    val header: String = "",
    val subtitle: String = "",
    val primaryButtonText: String = "",
    val onStartChatClick: () -> Unit,

    override val hideCard: Boolean = false,
    override val toastState: ToastState? = null,
    override val snackbarState: SnackbarState? = null,
    override val dialogState: DialogState? = null,
) : HomeCardUiState {
    /**
     * The id is a body property, not a constructor parameter, so every instance reports
     * HomeCardListItem.CamAi and copy() cannot change it.
     */
    override val id: HomeCardListItem = HomeCardListItem.CamAi
}
