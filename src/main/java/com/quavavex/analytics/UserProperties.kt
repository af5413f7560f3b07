package com.quavavex.analytics

/**
 * What an analytics platform learns about the user when the user changes; userId is null once
 * nobody is signed in.
 */
data class UserProperties(
    val userId: String?,
    val areNotificationsEnabled: Boolean,
    val experimentKey: String?,
)
