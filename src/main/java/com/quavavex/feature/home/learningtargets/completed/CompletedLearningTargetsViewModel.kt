/*
 * Exposes the student's completed learning targets as one observable screen state. The state
 * starts as loading. Reading the lazy initialize property launches a collection of the data loader
 * in viewModelScope. Each emitted result then replaces the whole state: a success lists the first
 * entry's completed targets, and any other result gives an empty, non-loading state.
 */
package com.quavavex.feature.home.learningtargets.completed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompletedLearningTargetsViewModel
    @Inject
    constructor(
        private val dataLoader: StudentLearningTargetDataLoader,
    ) : ViewModel() {
        private val _uiState = MutableStateFlow(CompletedLearningTargetsUiState(isLoading = true))
        val uiState: StateFlow<CompletedLearningTargetsUiState> = _uiState.asStateFlow()

        // Nothing loads until this property is first read. The lazy delegate runs its block once,
        // so repeated reads never start a second collection.
        @Suppress("unused")
        val initialize by lazy<Unit> {
            viewModelScope.launch {
                // collectLatest abandons handling of an older result as soon as a newer one
                // arrives.
                dataLoader
                    .load(
                        StudentLearningTargetDataLoader.Params(limit = -1),
                        forceRefresh = false,
                    ).collectLatest { result ->
                        _uiState.value =
                            if (result is Result.Success) {
                                // Only the first loaded entry is used, and a missing entry gives
                                // an empty list. Newest completions come first, and null
                                // completedAt values sort last. For example, t1 < t2 plus a null
                                // gives [t2, t1, null].
                                val items =
                                    result.data
                                        .firstOrNull()
                                        ?.completedTargets
                                        .orEmpty()
                                        .sortedByDescending { it.completedAt }
                                        .map { CompletedTargetItem(title = it.title, completedAt = it.completedAt) }
                                // completedCount always equals the number of mapped items.
                                CompletedLearningTargetsUiState(
                                    isLoading = false,
                                    targets = items.toImmutableList(),
                                    completedCount = items.size,
                                )
                            } else {
                                // Any non-success result clears the list, even if a previous
                                // emission had filled it.
                                CompletedLearningTargetsUiState(
                                    isLoading = false,
                                    targets = persistentListOf(),
                                    completedCount = 0,
                                )
                            }
                    }
            }
        }
    }
