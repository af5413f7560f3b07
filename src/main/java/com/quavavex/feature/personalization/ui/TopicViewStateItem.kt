package com.quavavex.feature.personalization.ui

/**
 * A focus topic on offer: its option id and its text.
 */
data class TopicViewStateItem(
    val id: String,
    val text: String,
)
