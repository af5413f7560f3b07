/*
 * Builds the navigation action to a lesson plan's details. It carries the title, the id, two
 * module id arrays, an optional enrollment id and two flags in a Bundle, each under its own name.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class CurriculumDetailsFragmentDirections private constructor() {
  /**
   * Because this data class holds arrays, its generated equals and hashCode compare those arrays
   * by reference. Two actions with equal contents are therefore not equal.
   */
  private data class ActionToLessonPlanDetails(
    public val title: String?,
    public val id: String,
    public val preLessonModuleIds: Array<String>,
    public val lessonModuleIds: Array<String>,
    public val enrollmentId: String?,
    public val showPreLessonSlidesOnly: Boolean,
    public val isLessonCompleted: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_lesson_plan_details

    /**
     * Built fresh on each read. The nullable title and enrollmentId are still put, so their keys
     * exist with null values, and both flags are always written.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("id", this.id)
        result.putStringArray("preLessonModuleIds", this.preLessonModuleIds)
        result.putStringArray("lessonModuleIds", this.lessonModuleIds)
        result.putString("enrollmentId", this.enrollmentId)
        result.putBoolean("showPreLessonSlidesOnly", this.showPreLessonSlidesOnly)
        result.putBoolean("isLessonCompleted", this.isLessonCompleted)
        return result
      }
  }

  public companion object {
    /**
     * The only way to get this action. Arguments go through in constructor order, so swapping the
     * two arrays or the two flags would still compile.
     */
    public fun actionToLessonPlanDetails(
      title: String?,
      id: String,
      preLessonModuleIds: Array<String>,
      lessonModuleIds: Array<String>,
      enrollmentId: String?,
      showPreLessonSlidesOnly: Boolean,
      isLessonCompleted: Boolean,
    ): NavDirections = ActionToLessonPlanDetails(
      title, id, preLessonModuleIds, lessonModuleIds, enrollmentId, showPreLessonSlidesOnly, isLessonCompleted,
    )
  }
}
