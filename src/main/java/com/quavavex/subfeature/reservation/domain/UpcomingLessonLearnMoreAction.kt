/*
 * Opens a help page in a web view through the router, choosing one of two fixed pages by the
 * environment's distribution.
 */
package com.quavavex.subfeature.reservation.domain

import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.subfeature.reservation.UpcomingLessonsRouter
import javax.inject.Inject

/**
 *  Handle actions for Learn More buttons
 */
class UpcomingLessonLearnMoreAction @Inject constructor(
    private val environment: Environment,
    private val router: UpcomingLessonsRouter
) {
     fun execute() {
         // Only the China distribution gets the first page; every other distribution falls through
         // to the second.
         return if (environment.distribution == Distribution.China) {
             router.onOpenInWebView(
                 null,
                 "https://help.example/post/40"
             )
         } else {
             router.onOpenInWebView(
                 null,
                 "https://support.example/hc/articles/360040252191-Cancel-a-lesson"
             )
         }
     }
}
