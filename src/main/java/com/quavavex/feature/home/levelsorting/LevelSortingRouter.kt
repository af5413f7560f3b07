package com.quavavex.feature.home.levelsorting

/**
 * Where the level sorting card and the level sorting screens lead.
 */
data class LevelSortingRouter(
    val onStartLevelSorting: () -> Unit,
    val onBackClicked: () -> Unit,
    val onProficiencyLevelUpdated: () -> Unit,
)
