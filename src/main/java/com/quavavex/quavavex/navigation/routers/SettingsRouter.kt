/*
 * Holds the settings screen's navigation callbacks as one immutable value; every entry is a
 * no-argument lambda except onUserClicked, which receives the selected User.
 */
package com.quavavex.quavavex.navigation.routers

import com.quavavex.quavavex.model.User

/**
 * As a data class, its equality compares the lambdas by reference, so routers rebuilt with new
 * lambda instances are not equal.
 */
data class SettingsRouter(
    val onAddKidClicked: () -> Unit,
    val onUserClicked: (user: User) -> Unit,
    val onSubscribeClicked: () -> Unit,
    val onSubscriptionClicked: () -> Unit,
    val onMessagesClicked: () -> Unit,
    val onIterableMessagesClicked: () -> Unit,
    val onReferralClicked: () -> Unit,
    val onFavoriteTutorsClicked: () -> Unit,
    val onReservationsClicked: () -> Unit,
    val onEnterReferralClicked: () -> Unit,
    val onChatHistoryClicked: () -> Unit,
    val onSupportClicked: () -> Unit,
    val onRateQuavavexClicked: () -> Unit,
    val onLogoutClicked: () -> Unit,
    val onEditAccountClicked: () -> Unit,
    val onDeleteAccountClicked: () -> Unit,
    val onUpdatePaymentInformationClicked: () -> Unit,
)
