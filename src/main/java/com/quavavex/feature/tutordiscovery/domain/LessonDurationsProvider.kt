/*
 * Builds the labelled lesson durations offered as a search filter, chosen by platform: Classic
 * gets every AvailabilityDuration entry, Kids only those lasting exactly 30 minutes.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.utils.ResourceManager
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class LessonDurationsProvider @Inject constructor(
  private val environment: Environment,
  private val resourceManager: ResourceManager,
) {

  fun provide(): ImmutableList<Pair<String, Duration>> {
    return when (environment.platform) {
      // Entries keep enum declaration order, and each label is resolved through ResourceManager on
      // every call.
      Platform.Classic -> AvailabilityDuration.entries.map { Pair(resourceManager.getString(it.durationStringResourceId), it.duration) }
      Platform.Kids -> AvailabilityDuration.entries.filter { it.duration.toMinutes() == 30L }.map { Pair(resourceManager.getString(it.durationStringResourceId), it.duration) }
    }.toImmutableList()
  }
}
