package com.quavavex.feature.pronunciation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * pageIndex indexes into pages; the defaults give index 0 with no pages.
 */
data class PronunciationPracticeModalUiState(
    val isLoading: Boolean = false,
    val pages: ImmutableList<PronunciationPracticePageUiState> = persistentListOf(),
    val pageIndex: Int = 0,
)
