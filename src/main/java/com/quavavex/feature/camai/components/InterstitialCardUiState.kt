package com.quavavex.feature.camai.components

import androidx.annotation.DrawableRes
import com.quavavex.analytics.tags.LoggingTag

/**
 * One card of the practice menu. conceptKey names the practice and keys the card in the list; a
 * tap is logged under onClickLoggingTag when one is set.
 */
data class InterstitialCardUiState(
    @DrawableRes val iconRes: Int,
    val conceptKey: String,
    val title: String,
    val description: String,
    val badgeType: BadgeType? = null,
    val onClickLoggingTag: LoggingTag? = null,
    val onClick: () -> Unit,
) {
    enum class BadgeType {
        BETA,
        NEW,
    }
}
