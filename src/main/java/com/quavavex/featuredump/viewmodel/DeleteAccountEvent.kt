/*
 * Actions on the delete-account screen: its start, and its three buttons.
 */
package com.quavavex.featuredump.viewmodel

sealed class DeleteAccountEvent {
    object Initialize : DeleteAccountEvent()
    object CancelClicked : DeleteAccountEvent()
    object NextClicked : DeleteAccountEvent()
    object ContactSupportClicked : DeleteAccountEvent()
}
