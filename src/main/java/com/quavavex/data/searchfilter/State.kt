package com.quavavex.data.searchfilter

/**
 * A request to open tutor search: whether text search is on and the text to search for.
 */
data class State(
    val isSearchActive: Boolean = false,
    val keyword: String? = null,
)
