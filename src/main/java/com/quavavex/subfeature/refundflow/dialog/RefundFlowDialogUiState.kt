/*
 * Models every refund dialog state as one sealed type, so a when over it must cover each case.
 */
package com.quavavex.subfeature.refundflow.dialog

import kotlinx.collections.immutable.ImmutableList

sealed interface RefundFlowDialogUiState {
    data class Dismiss(
        val isRefundComplete: Boolean = false,
    ) : RefundFlowDialogUiState

    /**
     * Button texts default to null and click handlers to no-ops, so only a title and message are
     * required.
     */
    data class MessageDialog(
        val title: String,
        val message: String,
        val primaryButtonText: String? = null,
        val onPrimaryButtonClick: () -> Unit = {},
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: () -> Unit = {},
    ) : RefundFlowDialogUiState

    object Loading : RefundFlowDialogUiState

    /**
     * The default selectedReasonIndex of -1 lies outside any index of reasons, so no reason starts
     * selected.
     */
    data class SelectRefundReason(
        val title: String,
        val reasons: ImmutableList<String>,
        val selectedReasonIndex: Int = -1,
        val primaryButtonText: String? = null,
        val onPrimaryButtonClick: () -> Unit = {},
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: () -> Unit = {},
        val onReasonSelected: (Int) -> Unit = {},
    ) : RefundFlowDialogUiState
}
