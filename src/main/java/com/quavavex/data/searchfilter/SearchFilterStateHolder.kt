package com.quavavex.data.searchfilter

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The tutor search query that the screens leading to tutor discovery share with it.
 */
@Singleton
class SearchFilterStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(TutorQuery())
    val state: StateFlow<TutorQuery> = _state.asStateFlow()

    /**
     * An active search searches for [State.keyword]; otherwise the text is cleared. Filters and
     * availability stay as they are.
     */
    fun update(state: State) {
        _state.update { it.copy(queryText = if (state.isSearchActive) state.keyword else null) }
    }
}
