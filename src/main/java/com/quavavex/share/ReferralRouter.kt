/*
 * Carries one no-argument callback run when social share is clicked.
 */
package com.quavavex.share

data class ReferralRouter (
    val onSocialShareClicked: () -> Unit,
)
