package com.quavavex.review.api

import android.app.Activity

/**
 * The store's in-app review: [initialize] prepares it, [launchReview] shows it over [activity] and
 * calls onComplete once the review flow has ended.
 */
interface AppReviewManager {
    fun initialize()

    fun launchReview(activity: Activity, onComplete: () -> Unit)
}
