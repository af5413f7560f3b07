/*
 * Models the footer's display states as a sealed set, so a when over it is exhaustive; two of the
 * states are data-free objects.
 */
package com.quavavex.subfeature.refundflow.footer

sealed interface RefundFlowFooterUiState {
    object Loading : RefundFlowFooterUiState
    object Ineligible : RefundFlowFooterUiState
    /**
     * Only this state carries a click handler, which defaults to a no-op lambda.
     */
    data class Eligible(val footerTitle: String,
                        val footerSubtitle: String,
                        val helpButtonText: String?,
                        val onHelpButtonClicked: () -> Unit = {}) : RefundFlowFooterUiState
    data class StudentNoShow(val footerTitle: String, val footerSubtitle: String) : RefundFlowFooterUiState
    data class Refunded(val title: String, val subtitle: String) : RefundFlowFooterUiState
}
