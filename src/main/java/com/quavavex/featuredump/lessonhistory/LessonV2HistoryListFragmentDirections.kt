/*
 * Builds navigation directions from the lesson history list: one action with no arguments to the
 * chat history, and one to the lesson details that carries the lesson id in its bundle. The class
 * cannot be instantiated, so callers use the companion factories.
 */
package com.quavavex.featuredump.lessonhistory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class LessonV2HistoryListFragmentDirections private constructor() {
  private data class ActionToLessonV2HistoryDetails(
    public val lessonId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_lessonV2_history_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lessonId", this.lessonId)
        return result
      }
  }

  public companion object {
    public fun actionToChatHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_chat_history)

    public fun actionToLessonV2HistoryDetails(lessonId: String): NavDirections =
        ActionToLessonV2HistoryDetails(lessonId)
  }
}
