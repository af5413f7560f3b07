package com.quavavex.subfeature.searchfilter

/**
 * Navigation callback of the search filter dialog: it closes once the filter is applied.
 */
data class SearchFilterRouter(
    val onClose: () -> Unit,
)
