/*
 * Provides the only navigation action from this screen: an argument-free NavDirections for the
 * review lessons action id.
 */
package com.quavavex.feature.vocab

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class StudentSkillPracticeSettingsFragmentDirections private constructor() {
  companion object {
    fun actionToReviewLessons(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_review_lessons)
  }
}
