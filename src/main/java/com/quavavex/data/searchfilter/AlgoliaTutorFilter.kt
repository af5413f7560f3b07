package com.quavavex.data.searchfilter

/**
 * One value of a search facet: the search sends it as "categoryKey:key".
 */
data class AlgoliaTutorFilter(
    val displayName: String,
    val categoryKey: String,
    val key: String,
)
