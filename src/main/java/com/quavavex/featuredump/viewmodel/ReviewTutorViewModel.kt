/*
 * Handles the after-chat review screen: a submitted review is saved as a testimonial for the
 * current user and tutor, skip or exit leaves via the router, and a report is posted against the
 * review id captured from an earlier ReportMode event. Both submissions navigate on once the
 * request finishes, whether it succeeded or failed.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.studenttestimonial.StudentTestimonialRepository
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.StudentReportTextData
import com.quavavex.service.studenttestimonial.CreateStudentTestimonialDataV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@HiltViewModel
class ReviewTutorViewModel
  @Inject
  constructor(
    private val router: AfterChatPromptRouter,
    private val userSessionManager: UserSessionManager,
    private val studentTestimonialRepository: StudentTestimonialRepository,
  ) : ViewModel() {
    // Set only by ReportMode; until then a report submission is dropped with no request and no
    // navigation.
    private var tutorReviewId: String? = null

    fun onEvent(event: ReviewTutorEvent) {
      when (event) {
        is ReviewTutorEvent.SubmitReviewClicked -> {
          createStudentTestimonial(event.tutorId, event.reviewText)
        }
        is ReviewTutorEvent.SkipClicked,
        ReviewTutorEvent.ExitClicked,
        -> {
          router.onExitClicked()
        }
        is ReviewTutorEvent.ReportMode -> {
          tutorReviewId = event.tutorReviewId
        }
        is ReviewTutorEvent.SubmitReportClicked -> {
          addStudentReportText(event.reportText)
        }
      }
    }

    private fun createStudentTestimonial(tutorId: String, reviewText: String) {
      // Read before launching; null when no display user is loaded, and passed on as null in that
      // case.
      val studentId = userSessionManager.displayUserFlow.value?.userId
      viewModelScope.launch {
        try {
          studentTestimonialRepository.createStudentTestimonial(
            CreateStudentTestimonialDataV2(
              studentId = studentId,
              tutorId = tutorId,
              testimonialText = reviewText,
            ),
          )
        } catch (e: Exception) {
          Timber.i(e, "create student testimonial failed")
        }
        // Outside the try, so the review flow moves on even when saving failed; the failure is
        // only logged.
        router.onReviewSubmitted()
      }
    }

    private fun addStudentReportText(reportText: String) {
      tutorReviewId?.let {
        viewModelScope.launch {
          try {
            Webservice.addStudentReportText(it, StudentReportTextData(reportText)).await()
            router.onReportSubmitted()
          } catch (e: Exception) {
            Timber.i(e, "add student report text failed")
            // Same navigation as on success, so a failed report does not hold the user on this
            // screen.
            router.onReportSubmitted()
          }
        }
      }
    }
  }
