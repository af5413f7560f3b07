/*
 * Builds the navigation action that opens the course details flow. It packs the course, its
 * enrollment and the enrolled course into a Bundle, each under its own name.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class BrowseCurriculumFragmentDirections private constructor() {
  /**
   * The course, its enrollment and the enrolled course are passed as JSON strings.
   */
  private data class ActionToCourseDetailsFlow(
    public val selectedCurriculum: String,
    public val selectedEnrollment: String?,
    public val enrolledCurriculum: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_course_details_flow

    /**
     * Rebuilt on each read. The nullable strings are still put, so their keys exist even when they
     * hold null. The first two keys are the same strings CurriculumDetailsFragment reads as
     * ARG_CURRICULUM and ARG_ENROLLMENT, and enrolledCurriculum is not read there.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedCurriculum", this.selectedCurriculum)
        result.putString("selectedEnrollment", this.selectedEnrollment)
        result.putString("enrolledCurriculum", this.enrolledCurriculum)
        return result
      }
  }

  public companion object {
    /**
     * Callers can get this action only through this function, because the data class is private,
     * and they see it only as NavDirections.
     */
    public fun actionToCourseDetailsFlow(
      selectedCurriculum: String,
      selectedEnrollment: String?,
      enrolledCurriculum: String?,
    ): NavDirections = ActionToCourseDetailsFlow(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
  }
}
