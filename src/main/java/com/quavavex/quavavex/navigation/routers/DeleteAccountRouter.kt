/*
 * Carries the account deletion callbacks for cancelling, moving to the next step, finishing
 * deletion and contacting support.
 */
package com.quavavex.quavavex.navigation.routers

data class DeleteAccountRouter(
    val onCancelClicked: () -> Unit,
    val onNextClicked: () -> Unit,
    val onAccountDeleted: () -> Unit,
    val onContactSupportClicked: () -> Unit
)
