package com.quavavex.featuredump.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.quavavex.analytics.tags.LoggingTag
import kotlinx.collections.immutable.ImmutableList

/**
 * The sections of the subscription menu, each with the texts it shows and the action of its button.
 */
sealed class SubscriptionMenuItem {

    data class ChangePlan(
        val header: String,
        val weeklyPlanMinutes: String,
        val minutesRefreshTime: String,
        val buttonText: String,
        val onClick: () -> Unit,
    ) : SubscriptionMenuItem()

    data class AutoRenewToggle(
        val header: String,
        val planEnding: String,
        val planPromoDetails: String?,
        val planPromoDetailsColor: Color?,
        val buttonText: String,
        val onClick: () -> Unit,
        val loggingTag: LoggingTag,
    ) : SubscriptionMenuItem()

    data class Installment(
        val hasInstallment: Boolean,
        val header: String,
        val currentInstallments: ImmutableList<InstallmentInfoUiState>?,
    ) : SubscriptionMenuItem()

    data class UpdatePaymentInfo(
        val header: String,
        val buttonText: String,
        val onClick: () -> Unit,
        val payment: Payment?,
    ) : SubscriptionMenuItem() {
        /** A card (brand, "Visa ending in 1234", expiry) or an Alipay account. */
        data class Payment(
            val cardBrand: String?,
            val cardInfo: String?,
            val cardExpires: String?,
            val alipay: String?,
        )
    }

    data class Snooze(
        val header: String,
        val state: State,
    ) : SubscriptionMenuItem() {
        /** What the pause section says, and its button (none when buttonText is null). */
        data class State(
            val description: AnnotatedString,
            val buttonText: String? = null,
            val onClick: () -> Unit = {},
        )
    }
}
