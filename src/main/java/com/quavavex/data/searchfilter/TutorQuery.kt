package com.quavavex.data.searchfilter

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * What tutor search looks for: the typed text, when the tutor must be available and the chosen
 * filters. A discover page narrows the search to the tutors that page lists.
 */
data class TutorQuery(
    val queryText: String? = null,
    val availability: Availability = Availability.All,
    val selectedFilters: ImmutableSet<AlgoliaTutorFilter> = persistentSetOf(),
    val discoverPage: DiscoverPage? = null,
)
