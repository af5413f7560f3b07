package com.quavavex.feature.personalization.ui

/**
 * A learning goal on offer: its option id and its text.
 */
data class GoalViewStateItem(
    val id: String,
    val text: String,
)
