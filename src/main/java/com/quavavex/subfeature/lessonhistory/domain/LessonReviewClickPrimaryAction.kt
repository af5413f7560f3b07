/*
 * Chooses where the lesson review's primary tap goes from the display user's plan: a groups-only
 * plan schedules a group lesson, another active plan schedules a lesson, and any other user goes
 * to the paid trial onboarding.
 */
package com.quavavex.subfeature.lessonhistory.domain

import com.quavavex.domain.core.Action
import com.quavavex.subfeature.lessonhistory.LessonV2HistoryRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class LessonReviewClickPrimaryAction @Inject constructor(
    private val router: LessonV2HistoryRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
) : Action<Unit, Unit> {
    /**
     * Switches to the main dispatcher before reading the user and calling the router; with no
     * display user it logs an error and routes nowhere.
     */
    override suspend fun execute(params: Unit) = withContext(dispatcherProvider.main()) {
        val user = userSessionManager.displayUserFlow.value
        if (user == null) {
            Timber.e("user is expected to be non-null")
            return@withContext
        }
        when {
            // Checked first, so a user matching both this and hasActivePlan goes to group
            // scheduling.
            user.hasGroupsOnlyPlan() -> router.onScheduleGroupLesson()
            user.hasActivePlan() -> router.onScheduleLesson()
            else -> router.goToOnboardingPaidTrial()
        }
    }
}
