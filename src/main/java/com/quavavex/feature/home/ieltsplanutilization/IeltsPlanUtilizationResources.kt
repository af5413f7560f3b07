/*
 * Supplies localized text for an IELTS plan-usage view by reading string resources through the
 * injected ResourceManager, including three fixed lesson labels, a lesson-count headline and a
 * plan-expiry line.
 */
package com.quavavex.feature.home.ieltsplanutilization

import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.utils.ResourceManager
import java.time.Instant
import javax.inject.Inject

class IeltsPlanUtilizationResources
@Inject
constructor(
  private val resourceManager: ResourceManager
) {
  fun getCompleted() = resourceManager.getString(R.string.completed_lessons_text)
  fun getScheduled() = resourceManager.getString(R.string.scheduled_lessons_text)
  fun getAvailable() = resourceManager.getString(R.string.available_lessons_text)

  // The count is passed as a format argument to the resource string.
  fun getHeadline(noOfLessons: Int): String {
    return resourceManager.getString(R.string.no_of_lessons, noOfLessons)
  }

  // The instant is turned into a localized medium-style date string before it goes into the expiry
  // template.
  fun getDescription(endDate: Instant): String {
    return resourceManager.getString(
      R.string.plan_expires_on_date,
      endDate.toLocalizedMediumDate()
    )
  }
}
