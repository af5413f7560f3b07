/*
 * Two stateless events, Initialized and VisitStudentPage, for the user agreement view model.
 */
package com.quavavex.settings.list.viewmodel

sealed class UserAgreementEvent {
    object Initialized : UserAgreementEvent()
    object VisitStudentPage : UserAgreementEvent()
}
