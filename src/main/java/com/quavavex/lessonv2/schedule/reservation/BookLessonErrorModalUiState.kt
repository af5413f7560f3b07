/*
 * Describes the four reasons a booking can be refused as the error modal shows them. Each kind
 * carries a headline, a body, the primary button's text and both click handlers. BuyExtraMinutes
 * also carries the offer's minutes, price and expiration date. Callers can switch on the sealed
 * type to pick the modal's layout while reading the shared members directly.
 */
package com.quavavex.lessonv2.schedule.reservation

/**
 * Why a lesson can't be booked, as the modal shows it, with what its buttons do.
 */
sealed interface BookLessonErrorModalUiState {
    val headline: String
    val body: String
    val primaryButtonText: String
    /**
     * Both defaults return true, and no kind here overrides them, so every modal has both buttons
     * enabled.
     */
    val primaryButtonEnabled: Boolean get() = true
    val secondaryButtonEnabled: Boolean get() = true
    /**
     * Holds the action itself, such as a router navigation or the sub view model's dismiss. The
     * state does not clear itself when a button is tapped.
     */
    val onPrimaryButtonClicked: () -> Unit
    val onSecondaryButtonClicked: () -> Unit

    /**
     * There is no secondary button text in any kind, so the modal supplies that label itself.
     */
    data class NotSubscribed(
        override val headline: String,
        override val body: String,
        override val primaryButtonText: String,
        override val onPrimaryButtonClicked: () -> Unit,
        override val onSecondaryButtonClicked: () -> Unit,
    ) : BookLessonErrorModalUiState

    data class SubscriptionSnoozed(
        override val headline: String,
        override val body: String,
        override val primaryButtonText: String,
        override val onPrimaryButtonClicked: () -> Unit,
        override val onSecondaryButtonClicked: () -> Unit,
    ) : BookLessonErrorModalUiState

    /**
     * Price and expirationDate arrive already formatted. expirationDate is empty when the
     * student's balance has no end time.
     */
    data class BuyExtraMinutes(
        override val headline: String,
        override val body: String,
        override val primaryButtonText: String,
        val minutes: Int,
        val price: String,
        val expirationDate: String,
        override val onPrimaryButtonClicked: () -> Unit,
        override val onSecondaryButtonClicked: () -> Unit,
    ) : BookLessonErrorModalUiState

    data class MinutesExhausted(
        override val headline: String,
        override val body: String,
        override val primaryButtonText: String,
        override val onPrimaryButtonClicked: () -> Unit,
        override val onSecondaryButtonClicked: () -> Unit,
    ) : BookLessonErrorModalUiState
}
