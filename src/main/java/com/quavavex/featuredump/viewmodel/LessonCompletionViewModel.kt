/*
 * Handles lesson completion events. Exit goes straight to the router. Continue first starts a
 * request marking the lesson plan complete or incomplete, then navigates.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Enrollment
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class LessonCompletionViewModel @Inject constructor(
  private val router: AfterChatPromptRouter,
) : ViewModel() {

  fun onEvent(event: LessonCompletionEvent) {
    when (event) {
      is LessonCompletionEvent.ExitClicked -> router.onExitClicked()
      is LessonCompletionEvent.ContinueClicked -> {
        if (event.completed) {
          markLessonComplete(event.enrollmentId, event.lessonPlanId)
        } else {
          markLessonIncomplete(event.enrollmentId, event.lessonPlanId)
        }
        // Navigation does not wait for the request, whose outcome is only logged, so the user
        // moves on even if marking fails.
        router.onContinueClicked()
      }
    }
  }

  /**
   * Sends the plan id under the "lessonComplete" key and enqueues the call asynchronously. Success
   * and failure each log a message; the failure block also logs the status code.
   */
  private fun markLessonComplete(enrollmentId: String, lessonPlanId: String) {
    viewModelScope.launch {
      QuavavexClient.get()
        .markLessonPlanComplete(enrollmentId, mapOf("lessonComplete" to lessonPlanId))
        .enqueue(QuavavexClient.callback<Enrollment>()
                   .success { Timber.d("Marked lessonPlan as complete.") }
                   .failure { code, _ ->
                     Timber.i("Failed to mark lessonPlan as complete. $code")
                     // The failure block returns false to the callback builder after logging.
                     false
                   }
                   .build())
    }
  }

  /**
   * Mirrors markLessonComplete, but calls the incomplete endpoint with the plan id under the
   * "lessonIncomplete" key.
   */
  private fun markLessonIncomplete(enrollmentId: String, lessonPlanId: String) {
    viewModelScope.launch {
      QuavavexClient.get()
        .markLessonPlanIncomplete(
          enrollmentId,
          mapOf("lessonIncomplete" to lessonPlanId)
        )
        .enqueue(QuavavexClient.callback<Enrollment>()
                   .success { Timber.d("Marked lessonPlan as incomplete.") }
                   .failure { code, _ ->
                     Timber.i("Failed to mark lessonPlan as incomplete. $code")
                     false
                   }
                   .build())
    }
  }
}
