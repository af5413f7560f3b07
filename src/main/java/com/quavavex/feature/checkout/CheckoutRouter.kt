package com.quavavex.feature.checkout

/**
 * Where the checkout screen leads, supplied by the host.
 */
data class CheckoutRouter(
    val onClose: () -> Unit,
)
