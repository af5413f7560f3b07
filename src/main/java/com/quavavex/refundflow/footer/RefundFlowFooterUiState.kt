package com.quavavex.refundflow.footer

sealed interface RefundFlowFooterUiState {
    object Loading : RefundFlowFooterUiState
    object Ineligible : RefundFlowFooterUiState
    /**
     * onButtonClicked defaults to a no-op. Lambdas compare by reference, so a new lambda makes
     * otherwise equal states unequal.
     */
    data class Eligible(val title: String,
                        val subtitle: String,
                        val buttonText: String,
                        val onButtonClicked: () -> Unit = {}) : RefundFlowFooterUiState
    data class Refunded(val title: String, val subtitle: String) : RefundFlowFooterUiState
}
