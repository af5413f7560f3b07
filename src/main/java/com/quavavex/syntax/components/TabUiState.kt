/*
 * Holds one tab's label, selection, optional badge and count, and its click action.
 */
package com.quavavex.syntax.components

data class TabUiState(
    val text: String,
    val selected: Boolean,
    val badgeText: String? = null,
    val count: Int? = null,
    val onClick: () -> Unit = {},
)
