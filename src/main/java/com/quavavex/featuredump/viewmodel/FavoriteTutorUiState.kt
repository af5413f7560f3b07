/*
 * Favorite tutors screen state; it starts in loading with an empty immutable tutor list.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.featuredump.SavedTutor

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FavoriteTutorUiState(
    val isLoading: Boolean = true,
    val tutorList: ImmutableList<SavedTutor> = persistentListOf(),
)
