/*
 * Handles the result of submitting a tutor rating. When the response succeeds and carries a
 * review, it fetches the report-text and testimonial prompts, zips them, and hands them to
 * ReviewSubscriber on the main thread. On an HTTP error or a network failure it logs the problem
 * and reports the submitted rating through the router, and no follow-up prompts are fetched.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.model.TutorReview
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateTutorCallback(
        private val viewModel: RateTutorViewModel,
        private val tutorId: String,
        private val data: QuavavexClient.TutorReviewData
) : Callback<QuavavexClient.Result<TutorReview>> {

    override fun onResponse(call: Call<QuavavexClient.Result<TutorReview>>, response: Response<QuavavexClient.Result<TutorReview>>) {
        if (response.isSuccessful) {
            // A successful response with a null body or result does nothing, and the router is not
            // notified.
            response.body()?.result?.let { review ->
                Webservice.fetchPromptForReportText(review.id)
                        .zipWith(Webservice.fetchPromptForTestimonial(tutorId), ReportAndTestimonialFunction)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ReviewSubscriber(review, this))
            }
        } else {
            val line = String.format("Failed to submit rating: %s", response.code())
            Log.e("Quavavex", line)
            viewModel.router?.onRatingSubmitted?.invoke(data.tutorRating)
        }
    }

    override fun onFailure(call: Call<QuavavexClient.Result<TutorReview>>, t: Throwable) {
        Log.e("Quavavex", "Failed to submit rating.", t)
        viewModel.router?.onRatingSubmitted?.invoke(data.tutorRating)
    }
}
