/*
 * Three events, none carrying data: Initialize, ConfirmClicked and CancelClicked.
 */
package com.quavavex.featuredump.viewmodel

sealed class ConfirmDeleteAccountEvent {
    object Initialize : ConfirmDeleteAccountEvent()
    object ConfirmClicked : ConfirmDeleteAccountEvent()
    object CancelClicked : ConfirmDeleteAccountEvent()
}
