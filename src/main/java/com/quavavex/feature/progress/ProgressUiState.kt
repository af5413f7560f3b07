/*
 * Immutable snapshot of the progress screen: required section titles plus optional statistics and
 * three badge groups.
 */
package com.quavavex.feature.progress

import com.quavavex.service.progress.Badge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Badge lists default to empty, but callers may pass null, so consumers must treat null and empty
 * alike.
 */
data class ProgressUiState(
    val isLoading: Boolean = false,
    val pageTitle: String,
    val titleActive: String,
    val titleCompleted: String,
    val titleLocked: String,
    val progressString: String,
    val lessonCompletedTitle: String? = null,
    val lessonCompleted: Int? = null,
    val minutesUsedTitle: String? = null,
    val minutesUsed: Int? = null,
    val active: ImmutableList<Badge>? = persistentListOf(),
    val completed: ImmutableList<Badge>? = persistentListOf(),
    val locked: ImmutableList<Badge>? = persistentListOf(),
)
