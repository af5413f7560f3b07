package com.quavavex.feature.home.topbar

import androidx.annotation.DrawableRes

/**
 * The header of the dashboards: the student's name and level, and the messages button with its
 * badge for unread messages.
 */
data class HomeHeaderUiState(
    val studentName: String,
    val level: String? = null,
    @DrawableRes val levelIcon: Int? = null,
    val messagesIsBadged: Boolean = false,
    val onMessagesClick: () -> Unit = {},
)
