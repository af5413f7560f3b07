package com.quavavex.featuredump.viewmodel

import androidx.annotation.StringRes
import com.quavavex.legacycommon.model.User
import java.util.Date

/**
 * One profile of the account: its user, the label of its subscription status and the start of its
 * next lesson, if one is booked.
 */
data class UserSelectionItemState(
    val user: User,
    @StringRes val subscriptionStatus: Int,
    val reservationTime: Date?,
)
