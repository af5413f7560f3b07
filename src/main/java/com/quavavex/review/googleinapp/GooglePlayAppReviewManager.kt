/*
 * Wraps the Play in-app review API so a review prompt can be shown later without waiting.
 * initialize starts an asynchronous request and, on success, caches the ReviewInfo in a mutable
 * field. launchReview reads that cached value to start the flow on the given activity. The order
 * matters: if launchReview runs before a request has succeeded, it only logs and returns. A failed
 * request leaves the cached value unchanged.
 */
package com.quavavex.review.googleinapp

import android.app.Activity
import android.content.Context
import com.quavavex.review.api.AppReviewManager
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class GooglePlayAppReviewManager @Inject constructor(
    @ApplicationContext context: Context
): AppReviewManager {

    /**
     * One ReviewManager per instance, built from the application context and shared by both
     * methods.
     */
    private val manager: ReviewManager = ReviewManagerFactory.create(context)
    /**
     * Null until a request succeeds; written from the completion listener and read by
     * launchReview.
     */
    private var reviewInfo: ReviewInfo? = null

    override fun initialize() {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = task.result
            } else {
                // There was some problem, log the error code.
                val reviewErrorCode = (task.exception as? ReviewException)?.errorCode
                // The cast succeeds only for a ReviewException, so any other exception type is not
                // logged.
                reviewErrorCode?.let{
                    Timber.e("Failed to request review. Error code is $reviewErrorCode")
                }
            }
        }
    }

    override fun launchReview(activity: Activity, onComplete: () -> Unit) {
        // Copying the var into a local lets Kotlin smart-cast it, and the check and the launch see
        // the same value.
        val localReviewInfo = reviewInfo
        if (localReviewInfo == null) {
            Timber.i("reviewInfo object must be initialized before launching review flow")
            // Returns without calling onComplete, so a caller that waits on the callback is never
            // notified in this case.
            return
        }

        val flow = manager.launchReviewFlow(activity, localReviewInfo)
        // The cached reviewInfo is not cleared here, so a later launchReview reuses it.
        flow.addOnCompleteListener { _ ->
            // The flow has finished. No matter the result, we continue our app flow.
            onComplete.invoke()
        }

    }

}
