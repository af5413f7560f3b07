/*
 * Satisfies AppReviewManager with empty bodies, so initializing and launching a review have no
 * effect.
 */
package com.quavavex.review.chinainapp

import android.app.Activity
import com.quavavex.review.api.AppReviewManager
import javax.inject.Inject

/**
 * Implementation of [AppReviewManager] that does nothing.
 */
class ChinaAppReviewManager @Inject constructor() : AppReviewManager {

    override fun initialize() {}

    /**
     * onComplete is never invoked by this implementation.
     */
    override fun launchReview(activity: Activity, onComplete: () -> Unit) {}
}
