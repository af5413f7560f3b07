/*
 * Holds a loading flag and an immutable list of card states, both false or empty by default.
 */
package com.quavavex.feature.camai.components

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class InterstitialScreenUiState(
    val isLoading: Boolean = false,
    val cards: ImmutableList<InterstitialCardUiState> = persistentListOf(),
)
