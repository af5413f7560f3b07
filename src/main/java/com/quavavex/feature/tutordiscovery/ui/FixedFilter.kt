package com.quavavex.feature.tutordiscovery.ui

/**
 * The filters that always head the filter bar, before the search categories, with their labels.
 */
sealed class FixedFilter {
    abstract val text: String

    data class Online(override val text: String) : FixedFilter()

    data class Availability(override val text: String) : FixedFilter()

    data class SuperTutor(override val text: String) : FixedFilter()
}
