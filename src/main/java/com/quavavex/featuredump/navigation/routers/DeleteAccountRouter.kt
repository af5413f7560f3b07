/*
 * Exits of the account-deletion flow: cancel, next step, contact support, or account deleted.
 */
package com.quavavex.featuredump.navigation.routers

data class DeleteAccountRouter(
    val onCancelClicked: () -> Unit,
    val onNextClicked: () -> Unit,
    val onContactSupportClicked: () -> Unit,
    val onAccountDeleted: () -> Unit,
)
