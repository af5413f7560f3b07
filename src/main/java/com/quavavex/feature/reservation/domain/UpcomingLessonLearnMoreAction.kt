/*
 * Opens a help page in the in-app web view through the router, choosing the page by the app's
 * distribution.
 */
package com.quavavex.feature.reservation.domain

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.reservation.UpcomingLessonsRouter
import javax.inject.Inject

class UpcomingLessonLearnMoreAction @Inject constructor(
    private val environment: Environment,
    private val router: UpcomingLessonsRouter
) {
    fun execute() {
        // The China distribution gets its own help page, and every other distribution gets the
        // same article.
        if (environment.distribution == Distribution.China) {
            router.onOpenInWebView(null, "https://help.example/post/40")
        } else {
            router.onOpenInWebView(null, "https://support.example/hc/articles/360040252191-Cancel-a-lesson")
        }
    }
}
