/*
 * Runs LessonReviewClickPrimaryAction for three users built from JSON and records which router
 * callback it calls. A user with a future planUntil and groupsOnlyPlan gets groupLesson, one with
 * only a future planUntil gets lesson, and one with no plan gets paidTrial. Each run must call
 * exactly one callback.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.userFromJson
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.lessonhistory.domain.LessonReviewClickPrimaryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The empty lesson history's primary button: a groups-only plan schedules a group lesson, another
 * plan a lesson, no plan leads to the paid trial.
 */
@RunWith(RobolectricTestRunner::class)
class LessonReviewClickPrimaryActionTest {

    /**
     * All three dispatchers are Unconfined, so work the action switches onto runs on the
     * runBlocking thread and the callback fires before execute returns.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }

    /**
     * Each call builds a fresh router and list, so routes recorded for one user never carry over
     * to the next.
     */
    private fun routeFor(userJson: String): List<String> {
        val routes = mutableListOf<String>()
        val router = LessonV2HistoryRouter(
            onLessonHistoryClicked = { routes += "details" },
            onArchivedLessonHistoryClicked = { routes += "archived" },
            goToOnboardingPaidTrial = { routes += "paidTrial" },
            onScheduleGroupLesson = { routes += "groupLesson" },
            onScheduleLesson = { routes += "lesson" },
        )
        val action = LessonReviewClickPrimaryAction(router, dispatchers, RecordingSessionManager(userFromJson(userJson)).manager)
        runBlocking { action.execute(Unit) }
        return routes
    }

    @Test
    fun primaryButtonFollowsThePlan() {
        val future = System.currentTimeMillis() + 86_400_000
        assertEquals(listOf("groupLesson"), routeFor("""{"userId":"s1","planUntil":$future,"groupsOnlyPlan":true}"""))
        assertEquals(listOf("lesson"), routeFor("""{"userId":"s2","planUntil":$future}"""))
        assertEquals(listOf("paidTrial"), routeFor("""{"userId":"s3"}"""))
    }
}
