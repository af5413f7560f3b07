/*
 * Backs the after-chat review screen. It submits a testimonial for a tutor, or a report text for
 * an earlier review, and leaves navigation to the router. A report needs a ReportMode event first
 * to store tutorReviewId. Both requests are Rx Singles observed on the main thread, with their
 * subscriptions kept in compositeDisposable. The router callback fires on success and on error
 * alike, so the screen moves on even when the request fails.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.StudentReportTextData
import com.quavavex.quavavex.model.StudentTestimonial
import com.quavavex.quavavex.model.TutorReview
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReviewTutorViewModel @Inject constructor(
    private var router: AfterChatPromptRouter?,
    override val userSessionManager: UserSessionManager
) : BaseViewModel() {
    // For reporting.
    private var tutorReviewId: String? = null

    fun onEvent(event: ReviewTutorEvent) {
        // Skip and Exit share one branch and both call the router's exit callback.
        when (event) {
            is ReviewTutorEvent.ReportMode -> {
                // This ID is stored so that a later SubmitReportClicked knows which review to
                // attach the text to.
                tutorReviewId = event.tutorReviewId
            }

            is ReviewTutorEvent.SubmitReportClicked -> addStudentReportText(event.reportText)

            is ReviewTutorEvent.SubmitReviewClicked ->
                createStudentTestimonial(event.tutorId, event.reviewText)

            is ReviewTutorEvent.SkipClicked,
            ReviewTutorEvent.ExitClicked -> router?.onExitClicked?.invoke()
        }
    }

    private fun createStudentTestimonial(tutorId: String, reviewText: String) {
        Webservice.StudentTestimonials
            .create(tutorId, reviewText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<StudentTestimonial> {
                override fun onSuccess(testimonial: StudentTestimonial) {
                    router?.onReviewSubmitted?.invoke()
                }

                // The subscription is kept in the view model's compositeDisposable.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // The router is notified before the error is passed to failedCall, so a failed
                // submission still leaves the screen.
                override fun onError(e: Throwable) {
                    router?.onReviewSubmitted?.invoke()
                    failedCall("create student testimonial", e)
                }
            })
    }

    private fun addStudentReportText(reportText: String) {
        // The local copy shadows the mutable field. Without an earlier ReportMode the method
        // returns silently and no request is sent.
        val tutorReviewId = tutorReviewId ?: return
        Webservice
            .addStudentReportText(
                tutorReviewId,
                StudentReportTextData(reportText)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TutorReview> {
                override fun onSuccess(tutorReview: TutorReview) {
                    router?.onReportSubmitted?.invoke()
                }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // As with the testimonial, failure still reports submission to the router and then
                // logs through failedCall.
                override fun onError(e: Throwable) {
                    router?.onReportSubmitted?.invoke()
                    failedCall("add student report text", e)
                }
            })
    }
}
