package com.quavavex.featuredump.viewmodel

/**
 * One installment of a plan paid in parts: its date and amount as shown, and whether it is paid.
 */
data class InstallmentInfoUiState(
    val paymentInfo: String,
    val isPaid: Boolean,
)
