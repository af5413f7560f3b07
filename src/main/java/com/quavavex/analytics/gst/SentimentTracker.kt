package com.quavavex.analytics.gst

import kotlinx.coroutines.flow.Flow

/**
 * The in-app satisfaction survey: [showSurvey] tells whether a survey was triggered for the
 * current user.
 */
interface SentimentTracker {
    val showSurvey: Flow<Boolean>
}
