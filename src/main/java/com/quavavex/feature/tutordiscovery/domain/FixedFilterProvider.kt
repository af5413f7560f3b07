/*
 * Builds the filter bar's fixed filters from the current platform, labelling each one with a
 * string resource looked up through ResourceManager. The Kids platform gets only the Availability
 * filter, and every other platform gets Online followed by Availability.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.common.R
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.tutordiscovery.ui.FixedFilter
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The fixed filters of the filter bar: online now and availability; on Kids, availability alone.
 */
class FixedFilterProvider @Inject constructor(
    private val environment: Environment,
    private val resourceManager: ResourceManager,
) {
    /**
     * Labels are resolved again on each call, so the result follows the resource manager's current
     * strings; SuperTutor is never produced here.
     */
    fun provide(): ImmutableList<FixedFilter> =
        when (environment.platform) {
            Platform.Kids -> persistentListOf(FixedFilter.Availability(resourceManager.getString(R.string.availability)))
            else -> persistentListOf(
                FixedFilter.Online(resourceManager.getString(R.string.online)),
                FixedFilter.Availability(resourceManager.getString(R.string.availability)),
            )
        }
}
