package com.quavavex.subfeature.tutoringtier

import kotlinx.collections.immutable.ImmutableList

data class TierDownUiState(
    val title: String,
    val text1: String,
    val text2: String,
    val text3: String,
    val bullets: ImmutableList<String>,
    val primaryButtonText: String,
    val secondaryButtonText: String,
)
